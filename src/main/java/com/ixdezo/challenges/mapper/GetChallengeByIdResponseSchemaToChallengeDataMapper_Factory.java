/*
 * Creates GetChallengeByIdResponseSchemaToChallengeDataMapper for dependency injection from three
 * providers: a level-to-base-challenge mapper, a status string mapper and a Context. Construction
 * through create or the constructor only stores the providers; nothing is resolved until get is
 * called, and get delegates to newInstance so both paths share the same constructor call.
 */
package com.ixdezo.challenges.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChallengeByIdResponseSchemaToChallengeDataMapper_Factory implements Factory<GetChallengeByIdResponseSchemaToChallengeDataMapper> {
  private final Provider<ChallengeLevelResponseSchemaToBaseChallengeMapper> challengeLevelResponseSchemaToBaseChallengeMapperProvider;

  private final Provider<StringToChallengesDataStatusMapper> stringToChallengesDataStatusMapperProvider;

  private final Provider<Context> contextProvider;

  public GetChallengeByIdResponseSchemaToChallengeDataMapper_Factory(
      Provider<ChallengeLevelResponseSchemaToBaseChallengeMapper> challengeLevelResponseSchemaToBaseChallengeMapperProvider,
      Provider<StringToChallengesDataStatusMapper> stringToChallengesDataStatusMapperProvider,
      Provider<Context> contextProvider) {
    this.challengeLevelResponseSchemaToBaseChallengeMapperProvider = challengeLevelResponseSchemaToBaseChallengeMapperProvider;
    this.stringToChallengesDataStatusMapperProvider = stringToChallengesDataStatusMapperProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Providers are queried left to right on each call, so a provider that fails stops construction
   * before later providers are touched; no result is cached here.
   */
  @Override
  public GetChallengeByIdResponseSchemaToChallengeDataMapper get() {
    return newInstance(challengeLevelResponseSchemaToBaseChallengeMapperProvider.get(), stringToChallengesDataStatusMapperProvider.get(), contextProvider.get());
  }

  /**
   * Equivalent to the public constructor, offered as a static entry point for callers that hold
   * providers.
   */
  public static GetChallengeByIdResponseSchemaToChallengeDataMapper_Factory create(
      Provider<ChallengeLevelResponseSchemaToBaseChallengeMapper> challengeLevelResponseSchemaToBaseChallengeMapperProvider,
      Provider<StringToChallengesDataStatusMapper> stringToChallengesDataStatusMapperProvider,
      Provider<Context> contextProvider) {
    return new GetChallengeByIdResponseSchemaToChallengeDataMapper_Factory(challengeLevelResponseSchemaToBaseChallengeMapperProvider, stringToChallengesDataStatusMapperProvider, contextProvider);
  }

  /**
   * Arguments follow the mapper's constructor order: level mapper, status mapper, then Context.
   */
  public static GetChallengeByIdResponseSchemaToChallengeDataMapper newInstance(
      ChallengeLevelResponseSchemaToBaseChallengeMapper challengeLevelResponseSchemaToBaseChallengeMapper, StringToChallengesDataStatusMapper stringToChallengesDataStatusMapper,
      Context context) {
    return new GetChallengeByIdResponseSchemaToChallengeDataMapper(challengeLevelResponseSchemaToBaseChallengeMapper, stringToChallengesDataStatusMapper, context);
  }
}

/*
 * Supplies ChallengeCardViewStateMapper instances to the dependency injection graph from two
 * providers, a widget view-state mapper and an Android Context.
 */
package com.ixdezo.challenges.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeCardViewStateMapper_Factory implements Factory<ChallengeCardViewStateMapper> {
  private final Provider<ChallengeWidgetViewStateMapper> challengeWidgetViewStateMapperProvider;

  private final Provider<Context> contextProvider;

  public ChallengeCardViewStateMapper_Factory(
      Provider<ChallengeWidgetViewStateMapper> challengeWidgetViewStateMapperProvider,
      Provider<Context> contextProvider) {
    this.challengeWidgetViewStateMapperProvider = challengeWidgetViewStateMapperProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call pulls fresh values from both providers, widget mapper first, then Context, and
   * constructs a new mapper; this class keeps no instance between calls.
   */
  @Override
  public ChallengeCardViewStateMapper get() {
    return newInstance(challengeWidgetViewStateMapperProvider.get(), contextProvider.get());
  }

  public static ChallengeCardViewStateMapper_Factory create(
      Provider<ChallengeWidgetViewStateMapper> challengeWidgetViewStateMapperProvider,
      Provider<Context> contextProvider) {
    return new ChallengeCardViewStateMapper_Factory(challengeWidgetViewStateMapperProvider, contextProvider);
  }

  /**
   * Builds the mapper directly from ready dependencies, bypassing the providers entirely.
   */
  public static ChallengeCardViewStateMapper newInstance(
      ChallengeWidgetViewStateMapper challengeWidgetViewStateMapper, Context context) {
    return new ChallengeCardViewStateMapper(challengeWidgetViewStateMapper, context);
  }
}

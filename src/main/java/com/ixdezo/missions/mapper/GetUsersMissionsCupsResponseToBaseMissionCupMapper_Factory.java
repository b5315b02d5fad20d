/*
 * Supplies GetUsersMissionsCupsResponseToBaseMissionCupMapper instances from two providers, one
 * for the currency-group mapper and one for an Android Context. The constructor and create() only
 * store the providers, and nothing is resolved until get() runs. get() resolves both and hands
 * them to newInstance, which constructs a new mapper each time, so no instance is cached here.
 */
package com.ixdezo.missions.mapper;

import android.content.Context;

import com.ixdezo.mapping.CurrencyTypeWithGroupSchemaToCurrencyGroupMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUsersMissionsCupsResponseToBaseMissionCupMapper_Factory implements Factory<GetUsersMissionsCupsResponseToBaseMissionCupMapper> {
  private final Provider<CurrencyTypeWithGroupSchemaToCurrencyGroupMapper> currencyTypeWithGroupSchemaToCurrencyGroupMapperProvider;

  private final Provider<Context> contextProvider;

  public GetUsersMissionsCupsResponseToBaseMissionCupMapper_Factory(
      Provider<CurrencyTypeWithGroupSchemaToCurrencyGroupMapper> currencyTypeWithGroupSchemaToCurrencyGroupMapperProvider,
      Provider<Context> contextProvider) {
    this.currencyTypeWithGroupSchemaToCurrencyGroupMapperProvider = currencyTypeWithGroupSchemaToCurrencyGroupMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetUsersMissionsCupsResponseToBaseMissionCupMapper get() {
    // Java evaluates arguments left to right, so the currency-group mapper provider is queried
    // before the Context provider. If either one throws, the exception propagates out of get() and
    // no mapper is built.
    return newInstance(currencyTypeWithGroupSchemaToCurrencyGroupMapperProvider.get(), contextProvider.get());
  }

  public static GetUsersMissionsCupsResponseToBaseMissionCupMapper_Factory create(
      Provider<CurrencyTypeWithGroupSchemaToCurrencyGroupMapper> currencyTypeWithGroupSchemaToCurrencyGroupMapperProvider,
      Provider<Context> contextProvider) {
    return new GetUsersMissionsCupsResponseToBaseMissionCupMapper_Factory(currencyTypeWithGroupSchemaToCurrencyGroupMapperProvider, contextProvider);
  }

  public static GetUsersMissionsCupsResponseToBaseMissionCupMapper newInstance(
      CurrencyTypeWithGroupSchemaToCurrencyGroupMapper currencyTypeWithGroupSchemaToCurrencyGroupMapper,
      Context context) {
    return new GetUsersMissionsCupsResponseToBaseMissionCupMapper(currencyTypeWithGroupSchemaToCurrencyGroupMapper, context);
  }
}

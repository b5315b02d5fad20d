/*
 * Creates CurrencyWithAmountSchemaToPriceMapper objects for Dagger from a single provider of the
 * currency group mapper. The constructor and create only keep that provider. get asks the provider
 * for a group mapper each time and hands it to newInstance, which calls the mapper's constructor.
 */
package com.ixdezo.mapping;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrencyWithAmountSchemaToPriceMapper_Factory implements Factory<CurrencyWithAmountSchemaToPriceMapper> {
  private final Provider<CurrencyTypeWithGroupSchemaToCurrencyGroupMapper> currencyTypeWithGroupSchemaToCurrencyGroupMapperProvider;

  public CurrencyWithAmountSchemaToPriceMapper_Factory(
      Provider<CurrencyTypeWithGroupSchemaToCurrencyGroupMapper> currencyTypeWithGroupSchemaToCurrencyGroupMapperProvider) {
    this.currencyTypeWithGroupSchemaToCurrencyGroupMapperProvider = currencyTypeWithGroupSchemaToCurrencyGroupMapperProvider;
  }

  @Override
  public CurrencyWithAmountSchemaToPriceMapper get() {
    // Nothing is cached here, so each get builds a new mapper object. Whether the group mapper it
    // receives is shared depends on how that provider is bound.
    return newInstance(currencyTypeWithGroupSchemaToCurrencyGroupMapperProvider.get());
  }

  public static CurrencyWithAmountSchemaToPriceMapper_Factory create(
      Provider<CurrencyTypeWithGroupSchemaToCurrencyGroupMapper> currencyTypeWithGroupSchemaToCurrencyGroupMapperProvider) {
    return new CurrencyWithAmountSchemaToPriceMapper_Factory(currencyTypeWithGroupSchemaToCurrencyGroupMapperProvider);
  }

  /**
   * Needs no provider, so a mapper can be built directly from an existing group mapper.
   */
  public static CurrencyWithAmountSchemaToPriceMapper newInstance(
      CurrencyTypeWithGroupSchemaToCurrencyGroupMapper currencyTypeWithGroupSchemaToCurrencyGroupMapper) {
    return new CurrencyWithAmountSchemaToPriceMapper(currencyTypeWithGroupSchemaToCurrencyGroupMapper);
  }
}

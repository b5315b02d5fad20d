/*
 * Produces PriceResponseToPriceMapper objects for Dagger, using one provider of the currency group
 * mapper as their only dependency. create and the constructor just keep the provider. get resolves
 * it on every call and passes the result to newInstance, which invokes the mapper's constructor.
 */
package com.ixdezo.mapping;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceResponseToPriceMapper_Factory implements Factory<PriceResponseToPriceMapper> {
  private final Provider<CurrencyTypeWithGroupSchemaToCurrencyGroupMapper> currencyTypeWithGroupSchemaToCurrencyGroupMapperProvider;

  public PriceResponseToPriceMapper_Factory(
      Provider<CurrencyTypeWithGroupSchemaToCurrencyGroupMapper> currencyTypeWithGroupSchemaToCurrencyGroupMapperProvider) {
    this.currencyTypeWithGroupSchemaToCurrencyGroupMapperProvider = currencyTypeWithGroupSchemaToCurrencyGroupMapperProvider;
  }

  @Override
  public PriceResponseToPriceMapper get() {
    // Each call builds a separate mapper object. The group mapper passed in may be shared,
    // depending on how its provider is bound.
    return newInstance(currencyTypeWithGroupSchemaToCurrencyGroupMapperProvider.get());
  }

  public static PriceResponseToPriceMapper_Factory create(
      Provider<CurrencyTypeWithGroupSchemaToCurrencyGroupMapper> currencyTypeWithGroupSchemaToCurrencyGroupMapperProvider) {
    return new PriceResponseToPriceMapper_Factory(currencyTypeWithGroupSchemaToCurrencyGroupMapperProvider);
  }

  /**
   * Lets a mapper be built directly from a group mapper, without any provider.
   */
  public static PriceResponseToPriceMapper newInstance(
      CurrencyTypeWithGroupSchemaToCurrencyGroupMapper currencyTypeWithGroupSchemaToCurrencyGroupMapper) {
    return new PriceResponseToPriceMapper(currencyTypeWithGroupSchemaToCurrencyGroupMapper);
  }
}

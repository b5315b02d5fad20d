/*
 * Dagger factory for BuffDetailsSchemaToAvailableBuffPriceMapper, whose only dependency is the
 * currency group mapper. create() stores the provider. Each get() asks it for a mapper and passes
 * that to newInstance, which calls the constructor. newInstance can also be called directly with a
 * ready mapper, without going through the provider.
 */
package com.example.buff_timeline.mapper;

import com.ixdezo.mapping.CurrencyTypeWithGroupSchemaToCurrencyGroupMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuffDetailsSchemaToAvailableBuffPriceMapper_Factory implements Factory<BuffDetailsSchemaToAvailableBuffPriceMapper> {
  /**
   * Held as a provider rather than a value, so the currency group mapper is resolved on each get()
   * call and not when the factory is built.
   */
  private final Provider<CurrencyTypeWithGroupSchemaToCurrencyGroupMapper> currencyTypeWithGroupSchemaToCurrencyGroupMapperProvider;

  public BuffDetailsSchemaToAvailableBuffPriceMapper_Factory(
      Provider<CurrencyTypeWithGroupSchemaToCurrencyGroupMapper> currencyTypeWithGroupSchemaToCurrencyGroupMapperProvider) {
    this.currencyTypeWithGroupSchemaToCurrencyGroupMapperProvider = currencyTypeWithGroupSchemaToCurrencyGroupMapperProvider;
  }

  @Override
  public BuffDetailsSchemaToAvailableBuffPriceMapper get() {
    return newInstance(currencyTypeWithGroupSchemaToCurrencyGroupMapperProvider.get());
  }

  public static BuffDetailsSchemaToAvailableBuffPriceMapper_Factory create(
      Provider<CurrencyTypeWithGroupSchemaToCurrencyGroupMapper> currencyTypeWithGroupSchemaToCurrencyGroupMapperProvider) {
    return new BuffDetailsSchemaToAvailableBuffPriceMapper_Factory(currencyTypeWithGroupSchemaToCurrencyGroupMapperProvider);
  }

  public static BuffDetailsSchemaToAvailableBuffPriceMapper newInstance(
      CurrencyTypeWithGroupSchemaToCurrencyGroupMapper currencyTypeWithGroupSchemaToCurrencyGroupMapper) {
    return new BuffDetailsSchemaToAvailableBuffPriceMapper(currencyTypeWithGroupSchemaToCurrencyGroupMapper);
  }
}

/*
 * Builds BuyBoxResponseMapper instances around a
 * CurrencyTypeWithGroupSchemaToCommonCurrencyGroupMapper drawn from the stored provider. create
 * wraps a provider in a new factory, and get() resolves that provider and forwards the mapper to
 * newInstance. newInstance calls the constructor itself, so code that already holds a mapper can
 * skip the provider.
 */
package by.valrerex.remote.mapper.store;

import com.ixdezo.mapping.CurrencyTypeWithGroupSchemaToCommonCurrencyGroupMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyBoxResponseMapper_Factory implements Factory<BuyBoxResponseMapper> {
  private final Provider<CurrencyTypeWithGroupSchemaToCommonCurrencyGroupMapper> currencyTypeWithGroupSchemaToCommonCurrencyGroupMapperProvider;

  public BuyBoxResponseMapper_Factory(
      Provider<CurrencyTypeWithGroupSchemaToCommonCurrencyGroupMapper> currencyTypeWithGroupSchemaToCommonCurrencyGroupMapperProvider) {
    this.currencyTypeWithGroupSchemaToCommonCurrencyGroupMapperProvider = currencyTypeWithGroupSchemaToCommonCurrencyGroupMapperProvider;
  }

  @Override
  public BuyBoxResponseMapper get() {
    // The provider is resolved again on each call, and a new BuyBoxResponseMapper is built every
    // time.
    return newInstance(currencyTypeWithGroupSchemaToCommonCurrencyGroupMapperProvider.get());
  }

  public static BuyBoxResponseMapper_Factory create(
      Provider<CurrencyTypeWithGroupSchemaToCommonCurrencyGroupMapper> currencyTypeWithGroupSchemaToCommonCurrencyGroupMapperProvider) {
    return new BuyBoxResponseMapper_Factory(currencyTypeWithGroupSchemaToCommonCurrencyGroupMapperProvider);
  }

  public static BuyBoxResponseMapper newInstance(
      CurrencyTypeWithGroupSchemaToCommonCurrencyGroupMapper currencyTypeWithGroupSchemaToCommonCurrencyGroupMapper) {
    return new BuyBoxResponseMapper(currencyTypeWithGroupSchemaToCommonCurrencyGroupMapper);
  }
}

/*
 * Creates PriceToCheckBalanceBodyMapper objects from two Providers: a CurrencyEnumToStringMapper
 * and a BuffCurrencyToStringMapper. The Providers are stored at construction. Each get() resolves
 * both and passes them through newInstance to the mapper constructor, returning a new mapper per
 * call.
 */
package com.example.buff_timeline.mapper;

import com.ixdezo.mapping.CurrencyEnumToStringMapper;
import com.ixdezo.mapping.buff.BuffCurrencyToStringMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceToCheckBalanceBodyMapper_Factory implements Factory<PriceToCheckBalanceBodyMapper> {
  private final Provider<CurrencyEnumToStringMapper> currencyEnumToStringMapperProvider;

  private final Provider<BuffCurrencyToStringMapper> buffCurrencyToStringMapperProvider;

  public PriceToCheckBalanceBodyMapper_Factory(
      Provider<CurrencyEnumToStringMapper> currencyEnumToStringMapperProvider,
      Provider<BuffCurrencyToStringMapper> buffCurrencyToStringMapperProvider) {
    this.currencyEnumToStringMapperProvider = currencyEnumToStringMapperProvider;
    this.buffCurrencyToStringMapperProvider = buffCurrencyToStringMapperProvider;
  }

  @Override
  public PriceToCheckBalanceBodyMapper get() {
    // The currency-enum Provider is called before the buff-currency one, and an exception from the
    // first stops the second from being called.
    return newInstance(currencyEnumToStringMapperProvider.get(), buffCurrencyToStringMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor. Each call returns a separate factory.
   */
  public static PriceToCheckBalanceBodyMapper_Factory create(
      Provider<CurrencyEnumToStringMapper> currencyEnumToStringMapperProvider,
      Provider<BuffCurrencyToStringMapper> buffCurrencyToStringMapperProvider) {
    return new PriceToCheckBalanceBodyMapper_Factory(currencyEnumToStringMapperProvider, buffCurrencyToStringMapperProvider);
  }

  /**
   * Builds the mapper without Providers. The argument order must match the constructor.
   */
  public static PriceToCheckBalanceBodyMapper newInstance(
      CurrencyEnumToStringMapper currencyEnumToStringMapper,
      BuffCurrencyToStringMapper buffCurrencyToStringMapper) {
    return new PriceToCheckBalanceBodyMapper(currencyEnumToStringMapper, buffCurrencyToStringMapper);
  }
}

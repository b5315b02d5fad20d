/*
 * Supplies PriceViewStateMapper objects for Dagger, each wrapping a CurrencyViewStateMapper drawn
 * from the stored provider; get builds a fresh mapper per call through newInstance.
 */
package by.valrerex.presentation.viewstate.common;

import by.valrerex.presentation.viewstate.finance.CurrencyViewStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PriceViewStateMapper_Factory implements Factory<PriceViewStateMapper> {
  private final Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider;

  public PriceViewStateMapper_Factory(
      Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider) {
    this.currencyViewStateMapperProvider = currencyViewStateMapperProvider;
  }

  /**
   * Because get resolves the provider anew on each call, whether two mappers share a
   * CurrencyViewStateMapper is decided by that provider.
   */
  @Override
  public PriceViewStateMapper get() {
    return newInstance(currencyViewStateMapperProvider.get());
  }

  public static PriceViewStateMapper_Factory create(
      Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider) {
    return new PriceViewStateMapper_Factory(currencyViewStateMapperProvider);
  }

  public static PriceViewStateMapper newInstance(CurrencyViewStateMapper currencyViewStateMapper) {
    return new PriceViewStateMapper(currencyViewStateMapper);
  }
}

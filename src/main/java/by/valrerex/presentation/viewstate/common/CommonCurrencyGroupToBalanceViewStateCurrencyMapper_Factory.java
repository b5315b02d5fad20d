/*
 * Supplies CommonCurrencyGroupToBalanceViewStateCurrencyMapper objects, each built around a
 * CurrencyViewStateMapper. create stores the given provider in a new factory. get draws one
 * CurrencyViewStateMapper from it per call and passes it to newInstance, which runs the
 * constructor.
 */
package by.valrerex.presentation.viewstate.common;

import by.valrerex.presentation.viewstate.finance.CurrencyViewStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CommonCurrencyGroupToBalanceViewStateCurrencyMapper_Factory implements Factory<CommonCurrencyGroupToBalanceViewStateCurrencyMapper> {
  private final Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider;

  /**
   * The provider is stored as given with no null check, so a null one only fails later, when get
   * calls it.
   */
  public CommonCurrencyGroupToBalanceViewStateCurrencyMapper_Factory(
      Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider) {
    this.currencyViewStateMapperProvider = currencyViewStateMapperProvider;
  }

  @Override
  public CommonCurrencyGroupToBalanceViewStateCurrencyMapper get() {
    return newInstance(currencyViewStateMapperProvider.get());
  }

  public static CommonCurrencyGroupToBalanceViewStateCurrencyMapper_Factory create(
      Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider) {
    return new CommonCurrencyGroupToBalanceViewStateCurrencyMapper_Factory(currencyViewStateMapperProvider);
  }

  /**
   * Lets a caller that already has a CurrencyViewStateMapper build the mapper without a provider.
   */
  public static CommonCurrencyGroupToBalanceViewStateCurrencyMapper newInstance(
      CurrencyViewStateMapper currencyViewStateMapper) {
    return new CommonCurrencyGroupToBalanceViewStateCurrencyMapper(currencyViewStateMapper);
  }
}

/*
 * Supplies FinanceRulesViewStateMapper objects, each built with a CurrencyViewStateMapper. create
 * stores the provider in a new factory, and get asks it for one value per call, then hands that
 * value to newInstance.
 */
package by.valrerex.presentation.viewstate.finance;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FinanceRulesViewStateMapper_Factory implements Factory<FinanceRulesViewStateMapper> {
  private final Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider;

  public FinanceRulesViewStateMapper_Factory(
      Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider) {
    this.currencyViewStateMapperProvider = currencyViewStateMapperProvider;
  }

  /**
   * Returns a new mapper on each call; whether its CurrencyViewStateMapper is shared depends on
   * the provider.
   */
  @Override
  public FinanceRulesViewStateMapper get() {
    return newInstance(currencyViewStateMapperProvider.get());
  }

  public static FinanceRulesViewStateMapper_Factory create(
      Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider) {
    return new FinanceRulesViewStateMapper_Factory(currencyViewStateMapperProvider);
  }

  public static FinanceRulesViewStateMapper newInstance(
      CurrencyViewStateMapper currencyViewStateMapper) {
    return new FinanceRulesViewStateMapper(currencyViewStateMapper);
  }
}

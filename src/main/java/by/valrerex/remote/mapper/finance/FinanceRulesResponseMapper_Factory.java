/*
 * Builds FinanceRulesResponseMapper instances, each wired with a CurrencyResponseMapper from the
 * stored provider. get() asks the provider and passes the result to newInstance, which calls the
 * constructor. create wraps a provider in a new factory.
 */
package by.valrerex.remote.mapper.finance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinanceRulesResponseMapper_Factory implements Factory<FinanceRulesResponseMapper> {
  private final Provider<CurrencyResponseMapper> currencyResponseMapperProvider;

  public FinanceRulesResponseMapper_Factory(
      Provider<CurrencyResponseMapper> currencyResponseMapperProvider) {
    this.currencyResponseMapperProvider = currencyResponseMapperProvider;
  }

  @Override
  public FinanceRulesResponseMapper get() {
    // A new FinanceRulesResponseMapper is built on every call, and the provider decides whether
    // the CurrencyResponseMapper inside is shared.
    return newInstance(currencyResponseMapperProvider.get());
  }

  public static FinanceRulesResponseMapper_Factory create(
      Provider<CurrencyResponseMapper> currencyResponseMapperProvider) {
    return new FinanceRulesResponseMapper_Factory(currencyResponseMapperProvider);
  }

  public static FinanceRulesResponseMapper newInstance(
      CurrencyResponseMapper currencyResponseMapper) {
    return new FinanceRulesResponseMapper(currencyResponseMapper);
  }
}

/*
 * Builds FinancesDataSourceImpl from a network ServiceCreator and a FinanceRulesResponseMapper,
 * each held as a provider. get resolves both, service creator first, and passes them to
 * newInstance, which calls the constructor. create is a static shortcut for the public
 * constructor.
 */
package by.valrerex.remote.datasource;

import by.valrerex.remote.mapper.finance.FinanceRulesResponseMapper;

import com.ixdezo.network.ServiceCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinancesDataSourceImpl_Factory implements Factory<FinancesDataSourceImpl> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  private final Provider<FinanceRulesResponseMapper> financeRulesResponseMapperProvider;

  public FinancesDataSourceImpl_Factory(Provider<ServiceCreator> serviceCreatorProvider,
      Provider<FinanceRulesResponseMapper> financeRulesResponseMapperProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
    this.financeRulesResponseMapperProvider = financeRulesResponseMapperProvider;
  }

  @Override
  public FinancesDataSourceImpl get() {
    // Each call asks both providers again and returns a new data source.
    return newInstance(serviceCreatorProvider.get(), financeRulesResponseMapperProvider.get());
  }

  public static FinancesDataSourceImpl_Factory create(
      Provider<ServiceCreator> serviceCreatorProvider,
      Provider<FinanceRulesResponseMapper> financeRulesResponseMapperProvider) {
    return new FinancesDataSourceImpl_Factory(serviceCreatorProvider, financeRulesResponseMapperProvider);
  }

  /**
   * Takes dependencies that are already resolved, so tests or other wiring can build the data
   * source without providers; the argument order follows the constructor.
   */
  public static FinancesDataSourceImpl newInstance(ServiceCreator serviceCreator,
      FinanceRulesResponseMapper financeRulesResponseMapper) {
    return new FinancesDataSourceImpl(serviceCreator, financeRulesResponseMapper);
  }
}

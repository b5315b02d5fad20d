/*
 * Creates GetFinanceRulesUseCaseImpl instances for Dagger from a single FinancesRepository
 * provider. get resolves the repository when it is called and forwards it to newInstance, and
 * create exists only to wrap that provider in a new factory.
 */
package by.valrerex.domain.usecases.finances;

import by.valrerex.domain.repository.FinancesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFinanceRulesUseCaseImpl_Factory implements Factory<GetFinanceRulesUseCaseImpl> {
  private final Provider<FinancesRepository> financesRepositoryProvider;

  public GetFinanceRulesUseCaseImpl_Factory(
      Provider<FinancesRepository> financesRepositoryProvider) {
    this.financesRepositoryProvider = financesRepositoryProvider;
  }

  @Override
  public GetFinanceRulesUseCaseImpl get() {
    // The repository is not cached here, so every call resolves it again and returns a new use
    // case built from it.
    return newInstance(financesRepositoryProvider.get());
  }

  public static GetFinanceRulesUseCaseImpl_Factory create(
      Provider<FinancesRepository> financesRepositoryProvider) {
    return new GetFinanceRulesUseCaseImpl_Factory(financesRepositoryProvider);
  }

  public static GetFinanceRulesUseCaseImpl newInstance(FinancesRepository financesRepository) {
    return new GetFinanceRulesUseCaseImpl(financesRepository);
  }
}

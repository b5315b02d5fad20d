/*
 * Creates PostShutteredBuffsUseCaseImpl instances for Dagger: get asks the stored provider for a
 * FinancesRepository and passes it to newInstance, which calls the constructor.
 */
package by.valrerex.domain.usecases.finances;

import by.valrerex.domain.repository.FinancesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostShutteredBuffsUseCaseImpl_Factory implements Factory<PostShutteredBuffsUseCaseImpl> {
  private final Provider<FinancesRepository> repositoryProvider;

  public PostShutteredBuffsUseCaseImpl_Factory(Provider<FinancesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostShutteredBuffsUseCaseImpl get() {
    // Each call returns a new use case; newInstance lets callers skip the provider when they
    // already hold a repository.
    return newInstance(repositoryProvider.get());
  }

  public static PostShutteredBuffsUseCaseImpl_Factory create(
      Provider<FinancesRepository> repositoryProvider) {
    return new PostShutteredBuffsUseCaseImpl_Factory(repositoryProvider);
  }

  public static PostShutteredBuffsUseCaseImpl newInstance(FinancesRepository repository) {
    return new PostShutteredBuffsUseCaseImpl(repository);
  }
}

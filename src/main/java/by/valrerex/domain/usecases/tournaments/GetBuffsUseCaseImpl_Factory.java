/*
 * Produces GetBuffsUseCaseImpl objects for Dagger by pulling a TournamentRepository from the
 * stored provider and handing it to newInstance, which calls the constructor.
 */
package by.valrerex.domain.usecases.tournaments;

import by.valrerex.domain.repository.TournamentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBuffsUseCaseImpl_Factory implements Factory<GetBuffsUseCaseImpl> {
  private final Provider<TournamentRepository> repositoryProvider;

  public GetBuffsUseCaseImpl_Factory(Provider<TournamentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBuffsUseCaseImpl get() {
    // The repository is resolved again on every call, and a new use case is returned each time.
    return newInstance(repositoryProvider.get());
  }

  public static GetBuffsUseCaseImpl_Factory create(
      Provider<TournamentRepository> repositoryProvider) {
    return new GetBuffsUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetBuffsUseCaseImpl newInstance(TournamentRepository repository) {
    return new GetBuffsUseCaseImpl(repository);
  }
}

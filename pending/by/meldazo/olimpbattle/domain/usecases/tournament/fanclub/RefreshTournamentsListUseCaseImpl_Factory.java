/*
 * Supplies RefreshTournamentsListUseCaseImpl objects to Dagger, each one wrapping the
 * TournamentListRepository that the stored provider returns at that call.
 */
package by.meldazo.olimpbattle.domain.usecases.tournament.fanclub;

import by.meldazo.olimpbattle.repository.tournament.TournamentListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshTournamentsListUseCaseImpl_Factory implements Factory<RefreshTournamentsListUseCaseImpl> {
  private final Provider<TournamentListRepository> repositoryProvider;

  public RefreshTournamentsListUseCaseImpl_Factory(
      Provider<TournamentListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshTournamentsListUseCaseImpl get() {
    // A new use case is built on every get(). Only the repository provider's own scoping decides
    // whether repositories are shared between those use cases.
    return newInstance(repositoryProvider.get());
  }

  public static RefreshTournamentsListUseCaseImpl_Factory create(
      Provider<TournamentListRepository> repositoryProvider) {
    return new RefreshTournamentsListUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static entry point for building the use case when the repository is already in hand, without
   * going through the provider.
   */
  public static RefreshTournamentsListUseCaseImpl newInstance(TournamentListRepository repository) {
    return new RefreshTournamentsListUseCaseImpl(repository);
  }
}

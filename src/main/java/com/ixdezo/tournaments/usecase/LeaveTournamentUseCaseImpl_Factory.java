/*
 * Produces LeaveTournamentUseCaseImpl instances for Dagger from one TournamentRepository Provider.
 * Nothing is resolved at construction, and each get pulls a repository and wraps it in a new use
 * case.
 */
package com.ixdezo.tournaments.usecase;

import com.ixdezo.tournaments.repository.TournamentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveTournamentUseCaseImpl_Factory implements Factory<LeaveTournamentUseCaseImpl> {
  private final Provider<TournamentRepository> repositoryProvider;

  public LeaveTournamentUseCaseImpl_Factory(Provider<TournamentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LeaveTournamentUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static LeaveTournamentUseCaseImpl_Factory create(
      Provider<TournamentRepository> repositoryProvider) {
    // Static counterpart of the constructor; it neither validates nor calls the provider.
    return new LeaveTournamentUseCaseImpl_Factory(repositoryProvider);
  }

  public static LeaveTournamentUseCaseImpl newInstance(TournamentRepository repository) {
    return new LeaveTournamentUseCaseImpl(repository);
  }
}

/*
 * Produces GetTournamentRulesInfoUseCaseImpl instances for Dagger from a stored
 * TournamentRepository Provider, which is resolved lazily in get and passed through newInstance to
 * the use case constructor.
 */
package com.ixdezo.tournaments.usecase;

import com.ixdezo.tournaments.repository.TournamentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTournamentRulesInfoUseCaseImpl_Factory implements Factory<GetTournamentRulesInfoUseCaseImpl> {
  private final Provider<TournamentRepository> repositoryProvider;

  public GetTournamentRulesInfoUseCaseImpl_Factory(
      Provider<TournamentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTournamentRulesInfoUseCaseImpl get() {
    // Each call creates a separate use case; a null provider given to the constructor fails only
    // here, with a NullPointerException.
    return newInstance(repositoryProvider.get());
  }

  public static GetTournamentRulesInfoUseCaseImpl_Factory create(
      Provider<TournamentRepository> repositoryProvider) {
    return new GetTournamentRulesInfoUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetTournamentRulesInfoUseCaseImpl newInstance(TournamentRepository repository) {
    return new GetTournamentRulesInfoUseCaseImpl(repository);
  }
}

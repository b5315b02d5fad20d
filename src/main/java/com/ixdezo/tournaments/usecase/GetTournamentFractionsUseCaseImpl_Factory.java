/*
 * Supplies GetTournamentFractionsUseCaseImpl to Dagger. The factory keeps one
 * TournamentFractionsRepository Provider and, on each get, resolves it and passes the repository
 * through newInstance into the use case constructor.
 */
package com.ixdezo.tournaments.usecase;

import com.ixdezo.tournaments.repository.TournamentFractionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTournamentFractionsUseCaseImpl_Factory implements Factory<GetTournamentFractionsUseCaseImpl> {
  private final Provider<TournamentFractionsRepository> repositoryProvider;

  public GetTournamentFractionsUseCaseImpl_Factory(
      Provider<TournamentFractionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTournamentFractionsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetTournamentFractionsUseCaseImpl_Factory create(
      Provider<TournamentFractionsRepository> repositoryProvider) {
    // create only wraps the provider; the repository is not requested until get runs.
    return new GetTournamentFractionsUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetTournamentFractionsUseCaseImpl newInstance(
      TournamentFractionsRepository repository) {
    // Direct construction path for callers that already hold a repository, skipping the provider.
    return new GetTournamentFractionsUseCaseImpl(repository);
  }
}

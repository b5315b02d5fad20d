/*
 * Produces RejoinFanclubUseCaseImpl instances for Dagger from a TournamentRepository Provider held
 * in tournamentRepositoryProvider, which get resolves on each call before building the use case
 * through newInstance.
 */
package com.ixdezo.tournaments.usecase;

import com.ixdezo.tournaments.repository.TournamentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RejoinFanclubUseCaseImpl_Factory implements Factory<RejoinFanclubUseCaseImpl> {
  private final Provider<TournamentRepository> tournamentRepositoryProvider;

  public RejoinFanclubUseCaseImpl_Factory(
      Provider<TournamentRepository> tournamentRepositoryProvider) {
    this.tournamentRepositoryProvider = tournamentRepositoryProvider;
  }

  @Override
  public RejoinFanclubUseCaseImpl get() {
    return newInstance(tournamentRepositoryProvider.get());
  }

  public static RejoinFanclubUseCaseImpl_Factory create(
      Provider<TournamentRepository> tournamentRepositoryProvider) {
    return new RejoinFanclubUseCaseImpl_Factory(tournamentRepositoryProvider);
  }

  public static RejoinFanclubUseCaseImpl newInstance(TournamentRepository tournamentRepository) {
    // Direct path when a TournamentRepository is already at hand; newInstance itself never touches
    // the provider.
    return new RejoinFanclubUseCaseImpl(tournamentRepository);
  }
}

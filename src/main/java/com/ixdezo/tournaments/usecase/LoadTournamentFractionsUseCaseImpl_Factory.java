/*
 * Produces LoadTournamentFractionsUseCaseImpl instances for Dagger. It has the same shape as the
 * other fractions use case factories, taking one TournamentFractionsRepository Provider and
 * resolving it only inside get.
 */
package com.ixdezo.tournaments.usecase;

import com.ixdezo.tournaments.repository.TournamentFractionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadTournamentFractionsUseCaseImpl_Factory implements Factory<LoadTournamentFractionsUseCaseImpl> {
  private final Provider<TournamentFractionsRepository> repositoryProvider;

  public LoadTournamentFractionsUseCaseImpl_Factory(
      Provider<TournamentFractionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadTournamentFractionsUseCaseImpl get() {
    // One repository request and one new use case per call; the same repository object reaches
    // several use cases only if its binding returns a shared instance.
    return newInstance(repositoryProvider.get());
  }

  public static LoadTournamentFractionsUseCaseImpl_Factory create(
      Provider<TournamentFractionsRepository> repositoryProvider) {
    return new LoadTournamentFractionsUseCaseImpl_Factory(repositoryProvider);
  }

  public static LoadTournamentFractionsUseCaseImpl newInstance(
      TournamentFractionsRepository repository) {
    return new LoadTournamentFractionsUseCaseImpl(repository);
  }
}

/*
 * Produces LeaveFanclubUseCaseImpl instances for Dagger. The TournamentRepository Provider is kept
 * as given and asked for a repository once per get call, which then builds a fresh use case via
 * newInstance.
 */
package com.ixdezo.tournaments.usecase;

import com.ixdezo.tournaments.repository.TournamentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveFanclubUseCaseImpl_Factory implements Factory<LeaveFanclubUseCaseImpl> {
  private final Provider<TournamentRepository> repositoryProvider;

  public LeaveFanclubUseCaseImpl_Factory(Provider<TournamentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LeaveFanclubUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static LeaveFanclubUseCaseImpl_Factory create(
      Provider<TournamentRepository> repositoryProvider) {
    return new LeaveFanclubUseCaseImpl_Factory(repositoryProvider);
  }

  public static LeaveFanclubUseCaseImpl newInstance(TournamentRepository repository) {
    // Takes the repository directly, without going through the provider.
    return new LeaveFanclubUseCaseImpl(repository);
  }
}

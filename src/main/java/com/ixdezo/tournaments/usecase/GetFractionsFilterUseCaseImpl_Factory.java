/*
 * Builds GetFractionsFilterUseCaseImpl objects for Dagger from a single
 * TournamentFractionsRepository Provider, which is stored at construction and only queried inside
 * get.
 */
package com.ixdezo.tournaments.usecase;

import com.ixdezo.tournaments.repository.TournamentFractionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFractionsFilterUseCaseImpl_Factory implements Factory<GetFractionsFilterUseCaseImpl> {
  private final Provider<TournamentFractionsRepository> repositoryProvider;

  public GetFractionsFilterUseCaseImpl_Factory(
      Provider<TournamentFractionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFractionsFilterUseCaseImpl get() {
    // A new use case is built on every call, each wrapping whatever repository the provider
    // returns at that moment; whether that repository is shared or fresh depends on its binding.
    return newInstance(repositoryProvider.get());
  }

  public static GetFractionsFilterUseCaseImpl_Factory create(
      Provider<TournamentFractionsRepository> repositoryProvider) {
    return new GetFractionsFilterUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetFractionsFilterUseCaseImpl newInstance(
      TournamentFractionsRepository repository) {
    return new GetFractionsFilterUseCaseImpl(repository);
  }
}

/*
 * Produces GetChallengesUseCaseImpl for the Dagger graph. create() keeps a ChallengesRepository
 * provider, and get() resolves it and constructs a new use case via newInstance, which can also be
 * called directly with a repository.
 */
package com.ixdezo.challenges.usecases;

import dagger.internal.Factory;

import com.ixdezo.challenges.repository.ChallengesRepository;

import javax.inject.Provider;

public final class GetChallengesUseCaseImpl_Factory implements Factory<GetChallengesUseCaseImpl> {
  private final Provider<ChallengesRepository> repositoryProvider;

  public GetChallengesUseCaseImpl_Factory(Provider<ChallengesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetChallengesUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetChallengesUseCaseImpl_Factory create(
      Provider<ChallengesRepository> repositoryProvider) {
    return new GetChallengesUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetChallengesUseCaseImpl newInstance(ChallengesRepository repository) {
    // The repository is not null-checked here; whatever value arrives is passed to the constructor
    // as is.
    return new GetChallengesUseCaseImpl(repository);
  }
}

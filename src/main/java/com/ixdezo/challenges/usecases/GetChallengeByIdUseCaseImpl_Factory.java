/*
 * Builds GetChallengeByIdUseCaseImpl for the Dagger graph from a ChallengesRepository provider.
 * Each get() call resolves the repository and constructs a fresh use case through newInstance.
 */
package com.ixdezo.challenges.usecases;

import dagger.internal.Factory;

import com.ixdezo.challenges.repository.ChallengesRepository;

import javax.inject.Provider;

public final class GetChallengeByIdUseCaseImpl_Factory implements Factory<GetChallengeByIdUseCaseImpl> {
  private final Provider<ChallengesRepository> repositoryProvider;

  public GetChallengeByIdUseCaseImpl_Factory(Provider<ChallengesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetChallengeByIdUseCaseImpl get() {
    // The repository is fetched on every call, so the use case receives whatever instance the
    // repository binding yields at that moment, shared or new.
    return newInstance(repositoryProvider.get());
  }

  public static GetChallengeByIdUseCaseImpl_Factory create(
      Provider<ChallengesRepository> repositoryProvider) {
    return new GetChallengeByIdUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetChallengeByIdUseCaseImpl newInstance(ChallengesRepository repository) {
    return new GetChallengeByIdUseCaseImpl(repository);
  }
}

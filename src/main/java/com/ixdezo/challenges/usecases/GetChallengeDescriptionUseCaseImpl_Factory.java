/*
 * Builds GetChallengeDescriptionUseCaseImpl instances from a ChallengesRepository provider.
 * create() stores the provider, and each get() asks it for a repository and passes that to
 * newInstance, which calls the constructor.
 */
package com.ixdezo.challenges.usecases;

import dagger.internal.Factory;

import com.ixdezo.challenges.repository.ChallengesRepository;

import javax.inject.Provider;

public final class GetChallengeDescriptionUseCaseImpl_Factory implements Factory<GetChallengeDescriptionUseCaseImpl> {
  private final Provider<ChallengesRepository> repositoryProvider;

  public GetChallengeDescriptionUseCaseImpl_Factory(
      Provider<ChallengesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetChallengeDescriptionUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetChallengeDescriptionUseCaseImpl_Factory create(
      Provider<ChallengesRepository> repositoryProvider) {
    return new GetChallengeDescriptionUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetChallengeDescriptionUseCaseImpl newInstance(ChallengesRepository repository) {
    // If the use case constructor gains a parameter, the provider field, both factory constructors
    // and this call must all grow to match.
    return new GetChallengeDescriptionUseCaseImpl(repository);
  }
}

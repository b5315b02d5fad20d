/*
 * Supplies GetChallengeNotificationsUseCaseImpl objects to the Dagger graph by wrapping a single
 * ChallengesRepository provider. get() resolves that provider on every call and builds a new use
 * case with it.
 */
package com.ixdezo.challenges.usecases;

import dagger.internal.Factory;

import com.ixdezo.challenges.repository.ChallengesRepository;

import javax.inject.Provider;

public final class GetChallengeNotificationsUseCaseImpl_Factory implements Factory<GetChallengeNotificationsUseCaseImpl> {
  private final Provider<ChallengesRepository> repositoryProvider;

  /**
   * Keeps the provider unresolved, so building this factory does not construct a repository; any
   * failure to build one appears only when get() is called.
   */
  public GetChallengeNotificationsUseCaseImpl_Factory(
      Provider<ChallengesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetChallengeNotificationsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetChallengeNotificationsUseCaseImpl_Factory create(
      Provider<ChallengesRepository> repositoryProvider) {
    return new GetChallengeNotificationsUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetChallengeNotificationsUseCaseImpl newInstance(ChallengesRepository repository) {
    return new GetChallengeNotificationsUseCaseImpl(repository);
  }
}

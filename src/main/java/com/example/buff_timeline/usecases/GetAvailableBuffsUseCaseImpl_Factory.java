/*
 * Builds GetAvailableBuffsUseCaseImpl from a single BuffTimelineRepository provider: get resolves
 * the repository and passes it to newInstance, which calls the use case constructor.
 */
package com.example.buff_timeline.usecases;

import com.example.buff_timeline.repository.BuffTimelineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAvailableBuffsUseCaseImpl_Factory implements Factory<GetAvailableBuffsUseCaseImpl> {
  private final Provider<BuffTimelineRepository> repositoryProvider;

  public GetAvailableBuffsUseCaseImpl_Factory(Provider<BuffTimelineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAvailableBuffsUseCaseImpl get() {
    // The repository is requested at call time, so each get returns a new use case holding
    // whatever instance the provider supplies.
    return newInstance(repositoryProvider.get());
  }

  public static GetAvailableBuffsUseCaseImpl_Factory create(
      Provider<BuffTimelineRepository> repositoryProvider) {
    return new GetAvailableBuffsUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetAvailableBuffsUseCaseImpl newInstance(BuffTimelineRepository repository) {
    return new GetAvailableBuffsUseCaseImpl(repository);
  }
}

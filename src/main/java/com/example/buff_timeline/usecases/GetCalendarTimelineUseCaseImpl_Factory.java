/*
 * Builds GetCalendarTimelineUseCaseImpl from a single BuffTimelineRepository provider, the same
 * shape as the available buffs factory: get resolves the repository and newInstance calls the use
 * case constructor.
 */
package com.example.buff_timeline.usecases;

import com.example.buff_timeline.repository.BuffTimelineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCalendarTimelineUseCaseImpl_Factory implements Factory<GetCalendarTimelineUseCaseImpl> {
  private final Provider<BuffTimelineRepository> repositoryProvider;

  public GetCalendarTimelineUseCaseImpl_Factory(
      Provider<BuffTimelineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCalendarTimelineUseCaseImpl get() {
    // Nothing is resolved before this call, and each call yields a new use case object around the
    // repository the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetCalendarTimelineUseCaseImpl_Factory create(
      Provider<BuffTimelineRepository> repositoryProvider) {
    return new GetCalendarTimelineUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetCalendarTimelineUseCaseImpl newInstance(BuffTimelineRepository repository) {
    return new GetCalendarTimelineUseCaseImpl(repository);
  }
}

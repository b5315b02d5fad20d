/*
 * Builds StoriesViewModel instances for Dagger. Each get call pulls one GetStoriesUseCase and one
 * GetProfileGenderUseCase from the held providers and passes them to the view model constructor.
 * The static create and newInstance methods let callers build the factory or the view model
 * directly, outside the injection graph.
 */
package com.ixdezo.stories.ui;

import com.ixdezo.stories.usecase.GetStoriesUseCase;
import com.ixdezo.usecases.profile.GetProfileGenderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoriesViewModel_Factory implements Factory<StoriesViewModel> {
  private final Provider<GetStoriesUseCase> getStoriesUseCaseProvider;

  private final Provider<GetProfileGenderUseCase> getProfileGenderUseCaseProvider;

  public StoriesViewModel_Factory(Provider<GetStoriesUseCase> getStoriesUseCaseProvider,
      Provider<GetProfileGenderUseCase> getProfileGenderUseCaseProvider) {
    this.getStoriesUseCaseProvider = getStoriesUseCaseProvider;
    this.getProfileGenderUseCaseProvider = getProfileGenderUseCaseProvider;
  }

  @Override
  public StoriesViewModel get() {
    // Both providers are asked again on every call and nothing is cached here, so whether the use
    // cases are shared depends on their own bindings.
    return newInstance(getStoriesUseCaseProvider.get(), getProfileGenderUseCaseProvider.get());
  }

  public static StoriesViewModel_Factory create(
      Provider<GetStoriesUseCase> getStoriesUseCaseProvider,
      Provider<GetProfileGenderUseCase> getProfileGenderUseCaseProvider) {
    return new StoriesViewModel_Factory(getStoriesUseCaseProvider, getProfileGenderUseCaseProvider);
  }

  public static StoriesViewModel newInstance(GetStoriesUseCase getStoriesUseCase,
      GetProfileGenderUseCase getProfileGenderUseCase) {
    return new StoriesViewModel(getStoriesUseCase, getProfileGenderUseCase);
  }
}

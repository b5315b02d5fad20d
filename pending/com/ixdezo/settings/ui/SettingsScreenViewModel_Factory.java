/*
 * Builds SettingsScreenViewModel for Dagger from two providers, one for the profile flow use case
 * and one for the mapper. create() only wraps the providers. Each get() asks both providers for a
 * value and hands the values to newInstance, which calls the view model constructor directly.
 */
package com.ixdezo.settings.ui;

import com.ixdezo.profile.usecases.GetProfileFlowUseCase;
import com.ixdezo.settings.mapper.ProfileToUserSettingsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsScreenViewModel_Factory implements Factory<SettingsScreenViewModel> {
  private final Provider<GetProfileFlowUseCase> getProfileUseCaseProvider;

  private final Provider<ProfileToUserSettingsMapper> mapperProvider;

  public SettingsScreenViewModel_Factory(Provider<GetProfileFlowUseCase> getProfileUseCaseProvider,
      Provider<ProfileToUserSettingsMapper> mapperProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SettingsScreenViewModel get() {
    // Providers are asked in constructor argument order. Whether a call returns a new or a shared
    // instance depends on how each one is scoped.
    return newInstance(getProfileUseCaseProvider.get(), mapperProvider.get());
  }

  public static SettingsScreenViewModel_Factory create(
      Provider<GetProfileFlowUseCase> getProfileUseCaseProvider,
      Provider<ProfileToUserSettingsMapper> mapperProvider) {
    return new SettingsScreenViewModel_Factory(getProfileUseCaseProvider, mapperProvider);
  }

  public static SettingsScreenViewModel newInstance(GetProfileFlowUseCase getProfileUseCase,
      ProfileToUserSettingsMapper mapper) {
    return new SettingsScreenViewModel(getProfileUseCase, mapper);
  }
}

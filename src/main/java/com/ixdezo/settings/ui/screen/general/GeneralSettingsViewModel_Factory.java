/*
 * Builds GeneralSettingsViewModel instances for dependency injection from eight providers, one per
 * constructor argument. The providers are stored at construction, either directly or through
 * create, and are read only when get is called, so each new view model pulls values from them at
 * that moment. newInstance is the one place in this class that calls the view model constructor,
 * and get routes through it, so the argument order is defined once.
 */
package com.ixdezo.settings.ui.screen.general;

import com.ixdezo.settings.mapper.IntToLocaleMapper;
import com.ixdezo.settings.mapper.IntToThemeMapper;
import com.ixdezo.settings.mapper.SettingsTypeToStringMapper;
import com.ixdezo.settings.usecases.GetGeneralSettingsUseCase;
import com.ixdezo.settings.usecases.SetLocaleUseCase;
import com.ixdezo.settings.usecases.SetThemeUseCase;
import com.ixdezo.settings.usecases.UpdateProfileSettingsUseCase;
import com.ixdezo.usecases.profile.RefreshProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralSettingsViewModel_Factory implements Factory<GeneralSettingsViewModel> {
  /**
   * Each field holds a provider rather than an instance, so resolution waits until get runs.
   * Whether repeated get calls share an object depends on how each provider is scoped, not on this
   * class.
   */
  private final Provider<GetGeneralSettingsUseCase> getGeneralSettingsUseCaseProvider;

  private final Provider<SettingsTypeToStringMapper> settingsTypeToStringMapperProvider;

  private final Provider<UpdateProfileSettingsUseCase> updateProfileSettingsUseCaseProvider;

  private final Provider<SetThemeUseCase> setThemeUseCaseProvider;

  private final Provider<SetLocaleUseCase> setLocaleUseCaseProvider;

  private final Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider;

  private final Provider<IntToLocaleMapper> intToLocaleMapperProvider;

  private final Provider<IntToThemeMapper> intToThemeMapperProvider;

  /**
   * Stores the providers as given without calling them. No null checks happen here, so a null
   * provider shows up only as an exception when get first dereferences it.
   */
  public GeneralSettingsViewModel_Factory(
      Provider<GetGeneralSettingsUseCase> getGeneralSettingsUseCaseProvider,
      Provider<SettingsTypeToStringMapper> settingsTypeToStringMapperProvider,
      Provider<UpdateProfileSettingsUseCase> updateProfileSettingsUseCaseProvider,
      Provider<SetThemeUseCase> setThemeUseCaseProvider,
      Provider<SetLocaleUseCase> setLocaleUseCaseProvider,
      Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider,
      Provider<IntToLocaleMapper> intToLocaleMapperProvider,
      Provider<IntToThemeMapper> intToThemeMapperProvider) {
    this.getGeneralSettingsUseCaseProvider = getGeneralSettingsUseCaseProvider;
    this.settingsTypeToStringMapperProvider = settingsTypeToStringMapperProvider;
    this.updateProfileSettingsUseCaseProvider = updateProfileSettingsUseCaseProvider;
    this.setThemeUseCaseProvider = setThemeUseCaseProvider;
    this.setLocaleUseCaseProvider = setLocaleUseCaseProvider;
    this.refreshProfileUseCaseProvider = refreshProfileUseCaseProvider;
    this.intToLocaleMapperProvider = intToLocaleMapperProvider;
    this.intToThemeMapperProvider = intToThemeMapperProvider;
  }

  @Override
  public GeneralSettingsViewModel get() {
    // Calls every provider exactly once, left to right, in the same order as the view model
    // constructor parameters. For example, two calls to get produce two distinct view models and
    // ask each provider twice.
    return newInstance(getGeneralSettingsUseCaseProvider.get(), settingsTypeToStringMapperProvider.get(), updateProfileSettingsUseCaseProvider.get(), setThemeUseCaseProvider.get(), setLocaleUseCaseProvider.get(), refreshProfileUseCaseProvider.get(), intToLocaleMapperProvider.get(), intToThemeMapperProvider.get());
  }

  /**
   * Static counterpart to the constructor with the same parameter order. It returns a new factory
   * on every call rather than a shared one.
   */
  public static GeneralSettingsViewModel_Factory create(
      Provider<GetGeneralSettingsUseCase> getGeneralSettingsUseCaseProvider,
      Provider<SettingsTypeToStringMapper> settingsTypeToStringMapperProvider,
      Provider<UpdateProfileSettingsUseCase> updateProfileSettingsUseCaseProvider,
      Provider<SetThemeUseCase> setThemeUseCaseProvider,
      Provider<SetLocaleUseCase> setLocaleUseCaseProvider,
      Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider,
      Provider<IntToLocaleMapper> intToLocaleMapperProvider,
      Provider<IntToThemeMapper> intToThemeMapperProvider) {
    return new GeneralSettingsViewModel_Factory(getGeneralSettingsUseCaseProvider, settingsTypeToStringMapperProvider, updateProfileSettingsUseCaseProvider, setThemeUseCaseProvider, setLocaleUseCaseProvider, refreshProfileUseCaseProvider, intToLocaleMapperProvider, intToThemeMapperProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, skipping providers entirely,
   * for callers that hold the instances directly.
   */
  public static GeneralSettingsViewModel newInstance(
      GetGeneralSettingsUseCase getGeneralSettingsUseCase,
      SettingsTypeToStringMapper settingsTypeToStringMapper,
      UpdateProfileSettingsUseCase updateProfileSettingsUseCase, SetThemeUseCase setThemeUseCase,
      SetLocaleUseCase setLocaleUseCase, RefreshProfileUseCase refreshProfileUseCase,
      IntToLocaleMapper intToLocaleMapper, IntToThemeMapper intToThemeMapper) {
    return new GeneralSettingsViewModel(getGeneralSettingsUseCase, settingsTypeToStringMapper, updateProfileSettingsUseCase, setThemeUseCase, setLocaleUseCase, refreshProfileUseCase, intToLocaleMapper, intToThemeMapper);
  }
}

/*
 * Builds MainViewModel objects for Dagger from four providers: profile flow, profile refresh,
 * logout and logger. The constructor and create only store the providers. Each get call asks every
 * provider for a value and passes the values to newInstance, which calls the MainViewModel
 * constructor directly.
 */
package com.ixdezo.main;

import com.ixdezo.common.logs.Logger;
import com.ixdezo.profile.usecases.GetProfileFlowUseCase;
import com.ixdezo.usecases.authorization.LogoutUseCase;
import com.ixdezo.usecases.profile.RefreshProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<GetProfileFlowUseCase> getProfileUseCaseProvider;

  private final Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  public MainViewModel_Factory(Provider<GetProfileFlowUseCase> getProfileUseCaseProvider,
      Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<Logger> loggerProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.refreshProfileUseCaseProvider = refreshProfileUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MainViewModel get() {
    // The providers are queried in constructor argument order. Whether each returns a new or a
    // shared object depends on how it is bound, not on this factory.
    return newInstance(getProfileUseCaseProvider.get(), refreshProfileUseCaseProvider.get(), logoutUseCaseProvider.get(), loggerProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<GetProfileFlowUseCase> getProfileUseCaseProvider,
      Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<Logger> loggerProvider) {
    // Unlike get, create resolves nothing. The providers are first read when get runs.
    return new MainViewModel_Factory(getProfileUseCaseProvider, refreshProfileUseCaseProvider, logoutUseCaseProvider, loggerProvider);
  }

  /**
   * Takes ready dependencies instead of providers, so a view model can be built without Dagger.
   */
  public static MainViewModel newInstance(GetProfileFlowUseCase getProfileUseCase,
      RefreshProfileUseCase refreshProfileUseCase, LogoutUseCase logoutUseCase, Logger logger) {
    return new MainViewModel(getProfileUseCase, refreshProfileUseCase, logoutUseCase, logger);
  }
}

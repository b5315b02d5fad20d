/*
 * Creates ChangePasswordViewModel objects from a ChangePasswordUseCase provider and a
 * RefreshProfileUseCase provider. get() reads both, in that order, and passes them to newInstance,
 * which calls the constructor. create() is a static alias for the public constructor.
 */
package com.ixdezo.settings.ui.screen.email;

import com.ixdezo.authorization.usecases.ChangePasswordUseCase;
import com.ixdezo.usecases.profile.RefreshProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private final Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider;

  public ChangePasswordViewModel_Factory(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.refreshProfileUseCaseProvider = refreshProfileUseCaseProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Every call performs two fresh provider lookups and returns a new view model. If the first
    // provider throws, the second is never read.
    return newInstance(changePasswordUseCaseProvider.get(), refreshProfileUseCaseProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider) {
    return new ChangePasswordViewModel_Factory(changePasswordUseCaseProvider, refreshProfileUseCaseProvider);
  }

  /**
   * Callers that already hold both use cases can build the view model here without any Provider
   * wrappers.
   */
  public static ChangePasswordViewModel newInstance(ChangePasswordUseCase changePasswordUseCase,
      RefreshProfileUseCase refreshProfileUseCase) {
    return new ChangePasswordViewModel(changePasswordUseCase, refreshProfileUseCase);
  }
}

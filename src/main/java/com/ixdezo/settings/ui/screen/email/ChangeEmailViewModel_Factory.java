/*
 * Creates ChangeEmailViewModel objects from three providers: a ChangeEmailUseCase, a
 * RefreshProfileUseCase and an androidx SavedStateHandle. get() reads each provider once, in that
 * order, and passes the results to newInstance, which calls the constructor. create() is a static
 * alias for the public constructor.
 */
package com.ixdezo.settings.ui.screen.email;

import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.authorization.usecases.ChangeEmailUseCase;
import com.ixdezo.usecases.profile.RefreshProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeEmailViewModel_Factory implements Factory<ChangeEmailViewModel> {
  private final Provider<ChangeEmailUseCase> changeEmailUseCaseProvider;

  private final Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider;

  /**
   * The SavedStateHandle is requested through a provider like the use cases, so every get() call
   * asks for it again instead of reusing one from an earlier call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChangeEmailViewModel_Factory(Provider<ChangeEmailUseCase> changeEmailUseCaseProvider,
      Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.changeEmailUseCaseProvider = changeEmailUseCaseProvider;
    this.refreshProfileUseCaseProvider = refreshProfileUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChangeEmailViewModel get() {
    // If a provider throws, the later providers are not read and no view model is built. Two get()
    // calls yield two distinct view models.
    return newInstance(changeEmailUseCaseProvider.get(), refreshProfileUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ChangeEmailViewModel_Factory create(
      Provider<ChangeEmailUseCase> changeEmailUseCaseProvider,
      Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChangeEmailViewModel_Factory(changeEmailUseCaseProvider, refreshProfileUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers supply all three dependencies directly, bypassing the providers.
   */
  public static ChangeEmailViewModel newInstance(ChangeEmailUseCase changeEmailUseCase,
      RefreshProfileUseCase refreshProfileUseCase, SavedStateHandle savedStateHandle) {
    return new ChangeEmailViewModel(changeEmailUseCase, refreshProfileUseCase, savedStateHandle);
  }
}

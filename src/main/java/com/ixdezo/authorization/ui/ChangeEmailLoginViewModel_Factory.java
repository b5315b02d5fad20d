/*
 * Builds ChangeEmailLoginViewModel objects for Dagger. The factory keeps a Provider of
 * ChangeEmailUseCase, and each get pulls a use case from it and passes it to the constructor
 * through newInstance. create and newInstance are static entry points for wiring code.
 */
package com.ixdezo.authorization.ui;

import com.ixdezo.authorization.usecases.ChangeEmailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeEmailLoginViewModel_Factory implements Factory<ChangeEmailLoginViewModel> {
  private final Provider<ChangeEmailUseCase> changeEmailUseCaseProvider;

  public ChangeEmailLoginViewModel_Factory(Provider<ChangeEmailUseCase> changeEmailUseCaseProvider) {
    this.changeEmailUseCaseProvider = changeEmailUseCaseProvider;
  }

  @Override
  public ChangeEmailLoginViewModel get() {
    // Every call builds a new view model. Whether the use case is shared between calls depends
    // only on how the injected provider is scoped.
    return newInstance(changeEmailUseCaseProvider.get());
  }

  public static ChangeEmailLoginViewModel_Factory create(
      Provider<ChangeEmailUseCase> changeEmailUseCaseProvider) {
    return new ChangeEmailLoginViewModel_Factory(changeEmailUseCaseProvider);
  }

  public static ChangeEmailLoginViewModel newInstance(ChangeEmailUseCase changeEmailUseCase) {
    return new ChangeEmailLoginViewModel(changeEmailUseCase);
  }
}

/*
 * Builds CreateEmailLoginViewModel objects for Dagger. The factory stores a Provider of
 * BindEmailUseCase, and each get asks it for a use case and hands that to the view model
 * constructor via newInstance. create simply wraps the provider in a new factory.
 */
package com.ixdezo.authorization.ui;

import com.ixdezo.authorization.usecases.BindEmailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateEmailLoginViewModel_Factory implements Factory<CreateEmailLoginViewModel> {
  private final Provider<BindEmailUseCase> bindEmailUseCaseProvider;

  public CreateEmailLoginViewModel_Factory(Provider<BindEmailUseCase> bindEmailUseCaseProvider) {
    this.bindEmailUseCaseProvider = bindEmailUseCaseProvider;
  }

  @Override
  public CreateEmailLoginViewModel get() {
    // A fresh view model is returned on each call. Sharing of the BindEmailUseCase depends on the
    // provider's own scope.
    return newInstance(bindEmailUseCaseProvider.get());
  }

  public static CreateEmailLoginViewModel_Factory create(
      Provider<BindEmailUseCase> bindEmailUseCaseProvider) {
    return new CreateEmailLoginViewModel_Factory(bindEmailUseCaseProvider);
  }

  public static CreateEmailLoginViewModel newInstance(BindEmailUseCase bindEmailUseCase) {
    return new CreateEmailLoginViewModel(bindEmailUseCase);
  }
}

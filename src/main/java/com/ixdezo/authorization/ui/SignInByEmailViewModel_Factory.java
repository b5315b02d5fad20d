/*
 * Builds SignInByEmailViewModel objects for Dagger. The factory holds a Provider of
 * AuthorizationByEmailUseCase, resolved lazily: nothing is fetched until get runs. Each get then
 * calls newInstance with the fetched use case. create gives a new factory per provider, unlike the
 * shared-instance factories for dependency-free classes.
 */
package com.ixdezo.authorization.ui;

import com.ixdezo.authorization.usecases.AuthorizationByEmailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInByEmailViewModel_Factory implements Factory<SignInByEmailViewModel> {
  private final Provider<AuthorizationByEmailUseCase> authorizationByEmailUseCaseProvider;

  public SignInByEmailViewModel_Factory(
      Provider<AuthorizationByEmailUseCase> authorizationByEmailUseCaseProvider) {
    this.authorizationByEmailUseCaseProvider = authorizationByEmailUseCaseProvider;
  }

  @Override
  public SignInByEmailViewModel get() {
    // The provider is queried on every call, so each view model may receive a different use case
    // if the provider is unscoped.
    return newInstance(authorizationByEmailUseCaseProvider.get());
  }

  public static SignInByEmailViewModel_Factory create(
      Provider<AuthorizationByEmailUseCase> authorizationByEmailUseCaseProvider) {
    return new SignInByEmailViewModel_Factory(authorizationByEmailUseCaseProvider);
  }

  /**
   * Static so callers that already hold a use case can build the view model without a Provider.
   */
  public static SignInByEmailViewModel newInstance(
      AuthorizationByEmailUseCase authorizationByEmailUseCase) {
    return new SignInByEmailViewModel(authorizationByEmailUseCase);
  }
}

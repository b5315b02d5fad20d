/*
 * Builds AuthorizationHandler objects by taking an AppleAuthorizationHelper and a
 * GoogleAuthContract from two providers and passing them to the handler's constructor. create or
 * the public constructor stores the providers. get resolves them and delegates to newInstance, the
 * only place the constructor is called, so code that already holds both dependencies can call
 * newInstance directly.
 */
package by.valrerex.presentation.utils.authorization;

import by.valrerex.domain.provider.AppleAuthorizationHelper;
import by.valrerex.presentation.utils.authorization.google.GoogleAuthContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationHandler_Factory implements Factory<AuthorizationHandler> {
  private final Provider<AppleAuthorizationHelper> appleAuthorizationHelperProvider;

  private final Provider<GoogleAuthContract> googleAuthContractProvider;

  public AuthorizationHandler_Factory(
      Provider<AppleAuthorizationHelper> appleAuthorizationHelperProvider,
      Provider<GoogleAuthContract> googleAuthContractProvider) {
    this.appleAuthorizationHelperProvider = appleAuthorizationHelperProvider;
    this.googleAuthContractProvider = googleAuthContractProvider;
  }

  @Override
  public AuthorizationHandler get() {
    // Both providers are asked again on every call, Apple first because Java evaluates arguments
    // left to right, and a new handler is returned each time; whether its dependencies are shared
    // depends on the providers.
    return newInstance(appleAuthorizationHelperProvider.get(), googleAuthContractProvider.get());
  }

  public static AuthorizationHandler_Factory create(
      Provider<AppleAuthorizationHelper> appleAuthorizationHelperProvider,
      Provider<GoogleAuthContract> googleAuthContractProvider) {
    return new AuthorizationHandler_Factory(appleAuthorizationHelperProvider, googleAuthContractProvider);
  }

  /**
   * Argument order matches the handler's constructor; a change to that constructor must be
   * mirrored here and in get.
   */
  public static AuthorizationHandler newInstance(AppleAuthorizationHelper appleAuthorizationHelper,
      GoogleAuthContract googleAuthContract) {
    return new AuthorizationHandler(appleAuthorizationHelper, googleAuthContract);
  }
}

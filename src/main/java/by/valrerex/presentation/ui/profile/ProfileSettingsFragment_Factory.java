/*
 * Builds ProfileSettingsFragment by constructor injection, passing it an AuthorizationHandler
 * taken from the stored provider each time get runs.
 */
package by.valrerex.presentation.ui.profile;

import by.valrerex.presentation.utils.authorization.AuthorizationHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSettingsFragment_Factory implements Factory<ProfileSettingsFragment> {
  private final Provider<AuthorizationHandler> handlerProvider;

  public ProfileSettingsFragment_Factory(Provider<AuthorizationHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public ProfileSettingsFragment get() {
    // The handler is fetched for each fragment, not when the factory is built, so creating the
    // factory does not yet construct a handler.
    return newInstance(handlerProvider.get());
  }

  public static ProfileSettingsFragment_Factory create(
      Provider<AuthorizationHandler> handlerProvider) {
    return new ProfileSettingsFragment_Factory(handlerProvider);
  }

  public static ProfileSettingsFragment newInstance(AuthorizationHandler handler) {
    return new ProfileSettingsFragment(handler);
  }
}

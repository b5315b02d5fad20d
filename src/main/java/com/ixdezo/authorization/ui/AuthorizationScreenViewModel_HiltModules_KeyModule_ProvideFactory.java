/*
 * Provides the AuthorizationScreenViewModel key string as a Dagger Factory. Callers share a single
 * lazily built factory instance.
 */
package com.ixdezo.authorization.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorizationScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthorizationScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method returns null, the check throws, so get never yields a null key.
    return Preconditions.checkNotNullFromProvides(AuthorizationScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created once, on the first create call, through JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final AuthorizationScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthorizationScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

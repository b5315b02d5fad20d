/*
 * Exposes KeyModule's view-model name to Dagger as a Factory<String>. create returns one lazily
 * built shared instance, and get delegates to provide.
 */
package com.ixdezo.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null, so a null key never reaches the key set.
    return Preconditions.checkNotNullFromProvides(UserActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

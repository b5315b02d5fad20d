/*
 * Serves SettingsScreenViewModel's key string as a Dagger Factory. create returns one shared
 * instance built lazily by InstanceHolder, and provide null-checks the value from KeyModule.
 */
package com.ixdezo.settings.ui.screen.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No per-call allocation: every create call returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SettingsScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

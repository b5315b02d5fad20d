/*
 * Exposes the key string from GeneralSettingsViewModel_HiltModules.KeyModule as a Factory. create
 * always hands back the same instance, and get simply delegates to the static provide.
 */
package com.ixdezo.settings.ui.screen.general;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GeneralSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GeneralSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE only when create first touches this class, and class
   * initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final GeneralSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeneralSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

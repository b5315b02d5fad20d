/*
 * Exposes KeyModule.provide as a Dagger Factory of String through one shared instance, checking
 * that the provided key is not null.
 */
package com.ixdezo.profile_menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance held below instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileMenuViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on first access to INSTANCE, which creates the singleton
   * lazily and thread-safely under JVM class-initialisation rules.
   */
  private static final class InstanceHolder {
    private static final ProfileMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps KeyModule's key string in a Dagger Factory. One lazily created instance is shared through
 * the holder class, and provide null-checks the string on each call.
 */
package com.ixdezo.settings.ui.screen.game;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GameSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provides method ever returns null, instead of passing null on.
    return Preconditions.checkNotNullFromProvides(GameSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GameSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

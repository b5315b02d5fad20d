/*
 * Registers GameSettingsViewModel with Hilt's view model map. BindsModule files the view model
 * under its fully qualified class name, and KeyModule adds that same name to the key set.
 */
package com.ixdezo.settings.ui.screen.game;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GameSettingsViewModel_HiltModules {
  private GameSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("com.ixdezo.settings.ui.screen.game.GameSettingsViewModel")
    public abstract ViewModel binds(GameSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds character for character, or the key set and the map
      // disagree.
      return "com.ixdezo.settings.ui.screen.game.GameSettingsViewModel";
    }
  }
}

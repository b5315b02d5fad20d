/*
 * Registers SettingsScreenViewModel for Hilt view model injection. A map binding keyed by the
 * class's fully qualified name is paired with a provider that adds that same name to the key set.
 */
package com.ixdezo.settings.ui.screen.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsScreenViewModel_HiltModules {
  private SettingsScreenViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("com.ixdezo.settings.ui.screen.settings.SettingsScreenViewModel")
    public abstract ViewModel binds(SettingsScreenViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      // Renaming or moving the view model class means updating this string and the StringKey above
      // together.
      return "com.ixdezo.settings.ui.screen.settings.SettingsScreenViewModel";
    }
  }
}

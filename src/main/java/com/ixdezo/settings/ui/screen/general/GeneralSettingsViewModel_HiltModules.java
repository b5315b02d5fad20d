/*
 * Links GeneralSettingsViewModel into Hilt's view model lookup. binds contributes the view model
 * to a map under its fully qualified class name, while provide contributes that name to the
 * matching key set.
 */
package com.ixdezo.settings.ui.screen.general;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GeneralSettingsViewModel_HiltModules {
  private GeneralSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declared abstract with Binds, so the map entry reuses GeneralSettingsViewModel's own
     * binding, built through its factory.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("com.ixdezo.settings.ui.screen.general.GeneralSettingsViewModel")
    public abstract ViewModel binds(GeneralSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixdezo.settings.ui.screen.general.GeneralSettingsViewModel";
    }
  }
}

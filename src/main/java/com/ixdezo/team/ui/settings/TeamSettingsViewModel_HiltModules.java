/*
 * Registers TeamSettingsViewModel with Hilt's view-model lookup through two Dagger modules.
 * KeyModule adds the class name to the key set, and BindsModule maps that same name to the view
 * model as a ViewModel. Both string keys must equal the class's fully qualified name, or the
 * lookup will not find the binding.
 */
package com.ixdezo.team.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TeamSettingsViewModel_HiltModules {

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixdezo.team.ui.settings.TeamSettingsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("com.ixdezo.team.ui.settings.TeamSettingsViewModel")
    public abstract ViewModel binds(TeamSettingsViewModel vm);
  }

  private TeamSettingsViewModel_HiltModules() {
  }
}

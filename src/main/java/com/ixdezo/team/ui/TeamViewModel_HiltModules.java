/*
 * Registers TeamViewModel with Hilt's view model lookup. KeyModule adds the class's fully
 * qualified name to a key set. BindsModule puts the TeamViewModel into a ViewModel map under that
 * same string key.
 */
package com.ixdezo.team.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TeamViewModel_HiltModules {
  private TeamViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the StringKey in BindsModule, or the key set and the map disagree.
      return "com.ixdezo.team.ui.TeamViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("com.ixdezo.team.ui.TeamViewModel")
    public abstract ViewModel binds(TeamViewModel vm);
  }
}

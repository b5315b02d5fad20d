/*
 * Makes TournamentActivityViewModel available by name. BindsModule contributes the view model to a
 * ViewModel map under a string key, and KeyModule contributes that same string to the set of
 * registered keys.
 */
package com.ixdezo.challenges.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TournamentActivityViewModel_HiltModules {
  private TournamentActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key and the value in KeyModule.provide have to match the fully qualified class
     * name and each other. Changing the class's package or name means updating both strings.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("com.ixdezo.challenges.ui.TournamentActivityViewModel")
    public abstract ViewModel binds(TournamentActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixdezo.challenges.ui.TournamentActivityViewModel";
    }
  }
}

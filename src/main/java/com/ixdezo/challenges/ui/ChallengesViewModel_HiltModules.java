/*
 * Registers ChallengesViewModel for string-keyed view model lookup. BindsModule adds the class to
 * a map of ViewModel bindings, and KeyModule adds the same key to a set of known keys.
 */
package com.ixdezo.challenges.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChallengesViewModel_HiltModules {
  private ChallengesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and the string returned by KeyModule.provide must both equal the class's
     * fully qualified name. Renaming or moving the class without updating both breaks the match.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("com.ixdezo.challenges.ui.ChallengesViewModel")
    public abstract ViewModel binds(ChallengesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixdezo.challenges.ui.ChallengesViewModel";
    }
  }
}

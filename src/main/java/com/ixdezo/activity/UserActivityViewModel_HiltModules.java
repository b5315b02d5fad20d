/*
 * Registers UserActivityViewModel for Hilt's view-model lookup. BindsModule binds it into the
 * ViewModel map qualified by @HiltViewModelMap under its fully qualified class name, and KeyModule
 * contributes the same name to the key set qualified by @HiltViewModelMap.KeySet.
 */
package com.ixdezo.activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserActivityViewModel_HiltModules {
  private UserActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("com.ixdezo.activity.UserActivityViewModel")
    public abstract ViewModel binds(UserActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey in BindsModule character for character, so the key set and the
      // map stay in step.
      return "com.ixdezo.activity.UserActivityViewModel";
    }
  }
}

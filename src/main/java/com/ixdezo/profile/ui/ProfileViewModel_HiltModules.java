/*
 * Registers ProfileViewModel with Hilt's ViewModel lookup. One module binds the instance into a
 * map keyed by its class-name string, and the other adds the same string to a key set.
 */
package com.ixdezo.profile.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must match the string returned by KeyModule.provide exactly, or Hilt cannot
     * pair the key with this binding.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("com.ixdezo.profile.ui.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixdezo.profile.ui.ProfileViewModel";
    }
  }
}

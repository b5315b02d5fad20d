/*
 * Registers ProfileMenuViewModel with Hilt's ViewModel lookup. The ViewModel is bound into a map
 * under its class-name string, and the same string is added to a key set.
 */
package com.ixdezo.profile_menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileMenuViewModel_HiltModules {
  private ProfileMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey value must stay identical to the string KeyModule.provide returns; otherwise
     * Hilt finds the key but no matching map entry, or the reverse.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("com.ixdezo.profile_menu.ProfileMenuViewModel")
    public abstract ViewModel binds(ProfileMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixdezo.profile_menu.ProfileMenuViewModel";
    }
  }
}

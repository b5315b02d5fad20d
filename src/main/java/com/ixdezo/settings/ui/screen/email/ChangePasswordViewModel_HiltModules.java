/*
 * Registers ChangePasswordViewModel with Hilt's view model lookup. BindsModule adds it to the
 * ViewModel map under its fully qualified class name, and KeyModule adds the same name to the key
 * set used for that map.
 */
package com.ixdezo.settings.ui.screen.email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.ixdezo.settings.ui.screen.email.ChangePasswordViewModel")
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly, or the two registrations refer to different
      // keys.
      return "com.ixdezo.settings.ui.screen.email.ChangePasswordViewModel";
    }
  }
}

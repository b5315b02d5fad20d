/*
 * Registers AuthorizationScreenViewModel with Hilt. BindsModule places the view model into the
 * HiltViewModelMap-qualified ViewModel map under its class name. KeyModule adds the same name to
 * the HiltViewModelMap.KeySet string set, so both collections carry one matching entry.
 */
package com.ixdezo.authorization.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.StringKey;

public final class AuthorizationScreenViewModel_HiltModules {
  private AuthorizationScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixdezo.authorization.ui.AuthorizationScreenViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AuthorizationScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the StringKey on binds character for character; a mismatch separates the
      // key set from the map entry.
      return "com.ixdezo.authorization.ui.AuthorizationScreenViewModel";
    }
  }
}

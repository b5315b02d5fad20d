/*
 * Registers ChangeEmailLoginViewModel for Hilt's view model lookup. BindsModule adds the instance
 * to the @HiltViewModelMap map under its fully qualified class name. KeyModule contributes that
 * same name to the @HiltViewModelMap.KeySet set of allowed keys.
 */
package com.ixdezo.authorization.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangeEmailLoginViewModel_HiltModules {
  private ChangeEmailLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.ixdezo.authorization.ui.ChangeEmailLoginViewModel")
    public abstract ViewModel binds(ChangeEmailLoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ixdezo.authorization.ui.ChangeEmailLoginViewModel";
    }
  }
}

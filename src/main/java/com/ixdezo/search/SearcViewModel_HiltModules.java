/*
 * Registers SearcViewModel for Hilt's view model lookup. BindsModule maps the instance into the
 * @HiltViewModelMap map under its fully qualified class name. KeyModule adds that name to the
 * @HiltViewModelMap.KeySet set.
 */
package com.ixdezo.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearcViewModel_HiltModules {
  private SearcViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("com.ixdezo.search.SearcViewModel")
    public abstract ViewModel binds(SearcViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixdezo.search.SearcViewModel";
    }
  }
}

/*
 * Registers RecoveryEmailViewModel with Hilt. BindsModule puts it into the
 * HiltViewModelMap-qualified ViewModel map keyed by class name, and KeyModule adds that same name
 * to the HiltViewModelMap.KeySet string set.
 */
package com.ixdezo.authorization.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.StringKey;

public final class RecoveryEmailViewModel_HiltModules {
  private RecoveryEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixdezo.authorization.ui.RecoveryEmailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RecoveryEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the StringKey on binds exactly, or the set and the map will name different
      // view models.
      return "com.ixdezo.authorization.ui.RecoveryEmailViewModel";
    }
  }
}

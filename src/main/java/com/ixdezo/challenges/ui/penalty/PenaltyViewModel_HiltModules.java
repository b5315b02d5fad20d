/*
 * Registers PenaltyViewModel for lookup by its class name. BindsModule maps the class into a
 * string-keyed set of ViewModel bindings, and KeyModule adds the identical key to the set of known
 * view model keys.
 */
package com.ixdezo.challenges.ui.penalty;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PenaltyViewModel_HiltModules {
  private PenaltyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must be the full name including the penalty subpackage, and must match the
     * KeyModule.provide string. A mismatch stops the two registrations from lining up.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("com.ixdezo.challenges.ui.penalty.PenaltyViewModel")
    public abstract ViewModel binds(PenaltyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixdezo.challenges.ui.penalty.PenaltyViewModel";
    }
  }
}

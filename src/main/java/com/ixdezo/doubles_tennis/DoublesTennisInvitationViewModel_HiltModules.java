/*
 * Registers DoublesTennisInvitationViewModel with Hilt. BindsModule puts it into Hilt's view model
 * map, and KeyModule adds the same class-name string to the key set. The two string keys are
 * identical, which lets Hilt match the key to the binding.
 */
package com.ixdezo.doubles_tennis;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DoublesTennisInvitationViewModel_HiltModules {
  private DoublesTennisInvitationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("com.ixdezo.doubles_tennis.DoublesTennisInvitationViewModel")
    public abstract ViewModel binds(DoublesTennisInvitationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixdezo.doubles_tennis.DoublesTennisInvitationViewModel";
    }
  }
}

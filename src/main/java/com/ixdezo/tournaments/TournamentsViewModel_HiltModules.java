/*
 * Registers TournamentsViewModel with Hilt's view-model lookup. KeyModule contributes the class
 * name to the key set, and BindsModule maps that same name to the view model as a ViewModel.
 * Moving or renaming the class requires both string keys to change together, because each must
 * equal its fully qualified name.
 */
package com.ixdezo.tournaments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TournamentsViewModel_HiltModules {

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixdezo.tournaments.TournamentsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("com.ixdezo.tournaments.TournamentsViewModel")
    public abstract ViewModel binds(TournamentsViewModel vm);
  }

  private TournamentsViewModel_HiltModules() {
  }
}

/*
 * Registers the view model with Hilt's view-model factory. BindsModule puts it in the map keyed by
 * its class name, and KeyModule adds that same name to the key set.
 */
package com.ixdezo.calendar.ui;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FanClubMatchStatisticsViewModel_HiltModules {
  private FanClubMatchStatisticsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string must equal the one KeyModule provides, or the factory cannot find the
     * binding.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("com.ixdezo.calendar.ui.FanClubMatchStatisticsViewModel")
    public abstract ViewModel binds(FanClubMatchStatisticsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixdezo.calendar.ui.FanClubMatchStatisticsViewModel";
    }
  }
}

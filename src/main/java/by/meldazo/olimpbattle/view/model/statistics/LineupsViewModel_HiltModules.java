/*
 * Registers LineupsViewModel for Hilt. BindsModule contributes it to the HiltViewModelMap map
 * under its fully qualified class name, and KeyModule contributes that name to the
 * KeySet-qualified string set.
 */
package by.meldazo.olimpbattle.view.model.statistics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LineupsViewModel_HiltModules {
  private LineupsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.view.model.statistics.LineupsViewModel")
    public abstract ViewModel binds(LineupsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned string must match the BindsModule key exactly, so that the key set names the
     * same entry the map holds.
     */
    @HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "by.meldazo.olimpbattle.view.model.statistics.LineupsViewModel";
    }
  }
}

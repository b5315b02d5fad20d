/*
 * Registers AlliancesContainerViewModel for Hilt: BindsModule adds the view model to a qualified
 * ViewModel map under its fully qualified class name, and KeyModule adds the same name to a
 * qualified string set.
 */
package by.valrerex.presentation.ui.tournament.alliances;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AlliancesContainerViewModel_HiltModules {
  private AlliancesContainerViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.valrerex.presentation.ui.tournament.alliances.AlliancesContainerViewModel")
    public abstract ViewModel binds(AlliancesContainerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "by.valrerex.presentation.ui.tournament.alliances.AlliancesContainerViewModel";
    }
  }
}

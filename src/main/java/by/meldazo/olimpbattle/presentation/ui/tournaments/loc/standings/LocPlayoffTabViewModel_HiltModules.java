/*
 * Registers LocPlayoffTabViewModel with Dagger using its fully qualified class name. BindsModule
 * adds the instance to the @HiltViewModelMap-qualified ViewModel map, and KeyModule adds the
 * identical name to the @HiltViewModelMap.KeySet string set.
 */
package by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocPlayoffTabViewModel_HiltModules {
  /**
   * Never instantiated; only the two nested modules are used.
   */
  private LocPlayoffTabViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.LocPlayoffTabViewModel")
    public abstract ViewModel binds(LocPlayoffTabViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the BindsModule @StringKey, so a lookup by this key finds the
      // LocPlayoffTabViewModel binding.
      return "by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.LocPlayoffTabViewModel";
    }
  }
}

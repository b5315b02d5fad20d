/*
 * Registers LocGroupStageTabViewModel with Dagger under its fully qualified class name.
 * BindsModule binds the instance into the ViewModel map qualified by @HiltViewModelMap, and
 * KeyModule contributes the same string to the set qualified by @HiltViewModelMap.KeySet.
 */
package by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocGroupStageTabViewModel_HiltModules {
  /**
   * Grouping class only, so its constructor is private.
   */
  private LocGroupStageTabViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.LocGroupStageTabViewModel")
    public abstract ViewModel binds(LocGroupStageTabViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Mirrors the @StringKey in BindsModule, and both must be updated together if the class
      // moves to another package.
      return "by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.LocGroupStageTabViewModel";
    }
  }
}

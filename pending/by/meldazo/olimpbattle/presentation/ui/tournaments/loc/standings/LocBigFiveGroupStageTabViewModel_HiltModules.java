/*
 * Registers LocBigFiveGroupStageTabViewModel with Dagger in two places. BindsModule adds the
 * instance to a String-keyed map of ViewModel under its fully qualified class name, and KeyModule
 * adds that same name to a set of strings.
 */
package by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocBigFiveGroupStageTabViewModel_HiltModules {
  /**
   * The outer class only groups the two modules, so it is never instantiated.
   */
  private LocBigFiveGroupStageTabViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.LocBigFiveGroupStageTabViewModel")
    public abstract ViewModel binds(LocBigFiveGroupStageTabViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey in BindsModule exactly, so that the set entry and the map key
      // name the same class after a rename.
      return "by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.LocBigFiveGroupStageTabViewModel";
    }
  }
}

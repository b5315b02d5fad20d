/*
 * Registers LocBigFiveStandingsTabViewModel with Dagger. BindsModule maps its fully qualified
 * class name to the ViewModel instance in a String-keyed map, and KeyModule puts the identical
 * name into a set of strings.
 */
package by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocBigFiveStandingsTabViewModel_HiltModules {
  /**
   * The outer type only serves as a namespace for the two nested modules.
   */
  private LocBigFiveStandingsTabViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.LocBigFiveStandingsTabViewModel")
    public abstract ViewModel binds(LocBigFiveStandingsTabViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the BindsModule @StringKey character for character; otherwise the set would
      // name a key that does not exist in the map.
      return "by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.LocBigFiveStandingsTabViewModel";
    }
  }
}

/*
 * Registers LeagueStatisticsViewModel with Dagger under its fully qualified class name.
 * BindsModule puts the view model into a string-keyed ViewModel map, and KeyModule adds the same
 * name to a string set, so the two strings must stay identical.
 */
package by.meldazo.olimpbattle.view.model.tournaments.league;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LeagueStatisticsViewModel_HiltModules {
  private LeagueStatisticsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.view.model.tournaments.league.LeagueStatisticsViewModel")
    public abstract ViewModel binds(LeagueStatisticsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey in BindsModule character for character, or the map entry and the
      // set entry no longer match.
      return "by.meldazo.olimpbattle.view.model.tournaments.league.LeagueStatisticsViewModel";
    }
  }
}

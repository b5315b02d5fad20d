/*
 * Registers TournamentHistoryAndStatViewModel with Dagger under its fully qualified class name:
 * KeyModule adds the name to a string set, and BindsModule maps it to the view model in a
 * String-to-ViewModel map.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TournamentHistoryAndStatViewModel_HiltModules {
  private TournamentHistoryAndStatViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the @StringKey below exactly, so that the set entry and the map
      // entry refer to the same view model.
      return "by.meldazo.olimpbattle.view.model.tournaments.fan.TournamentHistoryAndStatViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.view.model.tournaments.fan.TournamentHistoryAndStatViewModel")
    public abstract ViewModel binds(TournamentHistoryAndStatViewModel vm);
  }
}

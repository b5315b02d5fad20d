/*
 * Hooks TournamentsViewModel into Hilt. BindsModule contributes the instance as a ViewModel to a
 * map under its qualified class name, while KeyModule adds that same name to the key set.
 */
package by.meldazo.olimpbattle.view.model.tournaments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TournamentsViewModel_HiltModules {
  private TournamentsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.meldazo.olimpbattle.view.model.tournaments.TournamentsViewModel")
    public abstract ViewModel binds(TournamentsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Matches the @StringKey above exactly. The plural Tournaments is what separates this key
      // from the TournamentViewModel key in the same package.
      return "by.meldazo.olimpbattle.view.model.tournaments.TournamentsViewModel";
    }
  }
}

/*
 * Registers TournamentViewModel with Hilt's view-model multibindings. BindsModule binds the
 * injected instance as a ViewModel into a map keyed by its fully qualified class name, and
 * KeyModule adds the same name to the key set.
 */
package by.meldazo.olimpbattle.view.model.tournaments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TournamentViewModel_HiltModules {
  private TournamentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.meldazo.olimpbattle.view.model.tournaments.TournamentViewModel")
    public abstract ViewModel binds(TournamentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the @StringKey in BindsModule, so the key-set entry and the map entry
      // name the same class.
      return "by.meldazo.olimpbattle.view.model.tournaments.TournamentViewModel";
    }
  }
}

/*
 * Registers TournamentTabViewModel with Hilt under its fully qualified class name. BindsModule
 * places the instance in the map qualified by HiltViewModelMap, and KeyModule adds the same string
 * to the HiltViewModelMap.KeySet set. The map key and the set entry must be identical so that the
 * two refer to the same ViewModel.
 */
package by.meldazo.olimpbattle.view.model.tournaments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TournamentTabViewModel_HiltModules {
  private TournamentTabViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.meldazo.olimpbattle.view.model.tournaments.TournamentTabViewModel")
    public abstract ViewModel binds(TournamentTabViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "by.meldazo.olimpbattle.view.model.tournaments.TournamentTabViewModel";
    }
  }
}

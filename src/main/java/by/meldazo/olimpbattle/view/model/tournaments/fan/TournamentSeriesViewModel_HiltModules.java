/*
 * Registers TournamentSeriesViewModel with Hilt. The class name goes into the key set marked
 * @HiltViewModelMap.KeySet, and the view model is bound into the @HiltViewModelMap map under the
 * same string key.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TournamentSeriesViewModel_HiltModules {
  private TournamentSeriesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The blank line does not detach this qualifier, which still applies to provide(), so the key
     * joins Hilt's view model key set and not an unqualified string set.
     */
    @HiltViewModelMap.KeySet

    @Provides
    @IntoSet
    public static String provide() {
      return "by.meldazo.olimpbattle.view.model.tournaments.fan.TournamentSeriesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.view.model.tournaments.fan.TournamentSeriesViewModel")
    public abstract ViewModel binds(TournamentSeriesViewModel vm);
  }
}

/*
 * Registers TournamentHistoryAndStatDialogViewModel with Hilt's view-model support. KeyModule adds
 * its class name to the set marked HiltViewModelMap.KeySet. BindsModule binds the injected view
 * model into the HiltViewModelMap map under the same key.
 */
package by.meldazo.olimpbattle.fragments.tournaments.fan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TournamentHistoryAndStatDialogViewModel_HiltModules {
  private TournamentHistoryAndStatDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, so that the key set entry and the map
      // entry refer to the same view model.
      return "by.meldazo.olimpbattle.fragments.tournaments.fan.TournamentHistoryAndStatDialogViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The HiltViewModelMap qualifier keeps this entry separate from any unqualified map of
     * ViewModel bindings.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.fragments.tournaments.fan.TournamentHistoryAndStatDialogViewModel")
    public abstract ViewModel binds(TournamentHistoryAndStatDialogViewModel vm);
  }
}

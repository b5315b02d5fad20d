/*
 * Declares two Dagger modules that register TournamentTableViewModel under its fully qualified
 * class name. BindsModule puts the instance into a String-keyed ViewModel map qualified with
 * @HiltViewModelMap. KeyModule adds the same name to the string set qualified with
 * @HiltViewModelMap.KeySet.
 */
package by.meldazo.olimpbattle.presentation.ui.tournaments.fan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TournamentTableViewModel_HiltModules {
  /**
   * Not meant to be instantiated; it only holds the nested modules.
   */
  private TournamentTableViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.meldazo.olimpbattle.presentation.ui.tournaments.fan.TournamentTableViewModel")
    public abstract ViewModel binds(TournamentTableViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey above, or the key set would name a class that has no entry in
      // the view model map.
      return "by.meldazo.olimpbattle.presentation.ui.tournaments.fan.TournamentTableViewModel";
    }
  }
}

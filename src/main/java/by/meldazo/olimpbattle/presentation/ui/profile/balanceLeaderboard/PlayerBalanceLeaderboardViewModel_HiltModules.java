/*
 * Registers PlayerBalanceLeaderboardViewModel with Hilt. BindsModule adds the instance to the
 * @HiltViewModelMap map of ViewModel under its fully qualified class name. KeyModule puts that
 * same name into the @HiltViewModelMap.KeySet set of strings.
 */
package by.meldazo.olimpbattle.presentation.ui.profile.balanceLeaderboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlayerBalanceLeaderboardViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two modules.
   */
  private PlayerBalanceLeaderboardViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.meldazo.olimpbattle.presentation.ui.profile.balanceLeaderboard.PlayerBalanceLeaderboardViewModel")
    public abstract ViewModel binds(PlayerBalanceLeaderboardViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides

    @HiltViewModelMap.KeySet
    @IntoSet
    public static String provide() {
      // This string equals the @StringKey on binds above, so both must be changed together if the
      // class moves or is renamed.
      return "by.meldazo.olimpbattle.presentation.ui.profile.balanceLeaderboard.PlayerBalanceLeaderboardViewModel";
    }
  }
}

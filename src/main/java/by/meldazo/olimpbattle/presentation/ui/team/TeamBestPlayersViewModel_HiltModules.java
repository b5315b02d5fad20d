/*
 * Registers TeamBestPlayersViewModel with Hilt. BindsModule puts it into the @HiltViewModelMap map
 * of ViewModel under its fully qualified class name. KeyModule adds that same name to the
 * @HiltViewModelMap.KeySet set.
 */
package by.meldazo.olimpbattle.presentation.ui.team;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TeamBestPlayersViewModel_HiltModules {
  private TeamBestPlayersViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.meldazo.olimpbattle.presentation.ui.team.TeamBestPlayersViewModel")
    public abstract ViewModel binds(TeamBestPlayersViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides

    @HiltViewModelMap.KeySet
    @IntoSet
    public static String provide() {
      // Must stay equal to the @StringKey on binds; renaming or moving the class means updating
      // both strings.
      return "by.meldazo.olimpbattle.presentation.ui.team.TeamBestPlayersViewModel";
    }
  }
}

/*
 * Registers TeamLogViewModel for Hilt: BindsModule adds the view model to a ViewModel map under
 * its fully qualified class name, and KeyModule adds that name to a string set.
 */
package by.valrerex.presentation.ui.team;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TeamLogViewModel_HiltModules {
  private TeamLogViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.valrerex.presentation.ui.team.TeamLogViewModel")
    public abstract ViewModel binds(TeamLogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "by.valrerex.presentation.ui.team.TeamLogViewModel";
    }
  }
}

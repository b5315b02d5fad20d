/*
 * Registers LocStageDetailsViewModel with Dagger by its fully qualified class name. BindsModule
 * places the instance in the @HiltViewModelMap-qualified ViewModel map, and KeyModule puts the
 * same name into the @HiltViewModelMap.KeySet string set.
 */
package by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocStageDetailsViewModel_HiltModules {
  /**
   * Holds the modules only; the private constructor prevents instances.
   */
  private LocStageDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.LocStageDetailsViewModel")
    public abstract ViewModel binds(LocStageDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to the @StringKey in BindsModule; a rename that changes only one of them
      // leaves the set and the map out of step.
      return "by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.LocStageDetailsViewModel";
    }
  }
}

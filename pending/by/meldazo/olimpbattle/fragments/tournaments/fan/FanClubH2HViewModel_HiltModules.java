/*
 * Declares two Dagger modules for FanClubH2HViewModel. KeyModule adds the view model's fully
 * qualified class name to a set of strings. BindsModule puts the injected view model into a map of
 * ViewModel under that same string key.
 */
package by.meldazo.olimpbattle.fragments.tournaments.fan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FanClubH2HViewModel_HiltModules {
  private FanClubH2HViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey on the binding in BindsModule, character for
      // character, so that the set entry and the map key name the same view model.
      return "by.meldazo.olimpbattle.fragments.tournaments.fan.FanClubH2HViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.fragments.tournaments.fan.FanClubH2HViewModel")
    public abstract ViewModel binds(FanClubH2HViewModel vm);
  }
}

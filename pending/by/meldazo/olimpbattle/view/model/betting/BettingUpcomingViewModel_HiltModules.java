/*
 * Registers BettingUpcomingViewModel with Dagger in two matching halves: KeyModule adds its fully
 * qualified class name to a multibound Set<String>, and BindsModule puts the view model into a
 * multibound Map<String, ViewModel> under that same string.
 */
package by.meldazo.olimpbattle.view.model.betting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BettingUpcomingViewModel_HiltModules {

  private BettingUpcomingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {

    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "by.meldazo.olimpbattle.view.model.betting.BettingUpcomingViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {

    private BindsModule() {
    }

    /**
     * The StringKey must equal the string from KeyModule.provide, or that key in the set finds no
     * map entry.
     */
    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.view.model.betting.BettingUpcomingViewModel")
    public abstract ViewModel binds(BettingUpcomingViewModel vm);
  }
}

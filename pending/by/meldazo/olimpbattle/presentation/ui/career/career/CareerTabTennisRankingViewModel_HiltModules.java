/*
 * Registers CareerTabTennisRankingViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule binds the instance into a ViewModel map keyed by its fully qualified class
 * name, and KeyModule adds the same name to a set of strings, so the two literals must stay equal.
 */
package by.meldazo.olimpbattle.presentation.ui.career.career;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CareerTabTennisRankingViewModel_HiltModules {
  /**
   * Private, so the outer holder is never instantiated.
   */
  private CareerTabTennisRankingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.presentation.ui.career.career.CareerTabTennisRankingViewModel")
    public abstract ViewModel binds(CareerTabTennisRankingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "by.meldazo.olimpbattle.presentation.ui.career.career.CareerTabTennisRankingViewModel";
    }
  }
}

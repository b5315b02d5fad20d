/*
 * Registers CareerTabTennisViewModel with Hilt. BindsModule puts the instance into the ViewModel
 * map under its fully qualified class name, and KeyModule adds that same name to a string set.
 * Keeping the two literals equal is what ties the key to the binding.
 */
package by.meldazo.olimpbattle.presentation.ui.career.career;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CareerTabTennisViewModel_HiltModules {
  private CareerTabTennisViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * Never instantiated; Dagger reads only the abstract binds method.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.presentation.ui.career.career.CareerTabTennisViewModel")
    public abstract ViewModel binds(CareerTabTennisViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "by.meldazo.olimpbattle.presentation.ui.career.career.CareerTabTennisViewModel";
    }
  }
}

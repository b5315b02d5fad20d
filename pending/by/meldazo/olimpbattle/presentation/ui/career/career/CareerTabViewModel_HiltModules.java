/*
 * Registers CareerTabViewModel with Hilt through two Dagger modules. BindsModule maps the class
 * name to the view model binding, and KeyModule contributes the same name to a string set, so the
 * two literals must match.
 */
package by.meldazo.olimpbattle.presentation.ui.career.career;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CareerTabViewModel_HiltModules {
  private CareerTabViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.presentation.ui.career.career.CareerTabViewModel")
    public abstract ViewModel binds(CareerTabViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "by.meldazo.olimpbattle.presentation.ui.career.career.CareerTabViewModel";
    }
  }
}

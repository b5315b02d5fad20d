/*
 * Registers CareerMatchesViewModel in a string-keyed ViewModel map and adds its class-name string
 * to a key set. Both bindings carry the HiltViewModelMap qualifier, so they join the qualified
 * collections rather than unqualified ones.
 */
package by.meldazo.olimpbattle.presentation.ui.career.matches;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CareerMatchesViewModel_HiltModules {
  private CareerMatchesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This binding's StringKey and the string that KeyModule.provide returns are the same literal,
     * the class's qualified name, and must stay equal. Renaming or moving CareerMatchesViewModel
     * does not update them.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.meldazo.olimpbattle.presentation.ui.career.matches.CareerMatchesViewModel")
    public abstract ViewModel binds(CareerMatchesViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides

    @HiltViewModelMap.KeySet
    @IntoSet
    public static String provide() {
      return "by.meldazo.olimpbattle.presentation.ui.career.matches.CareerMatchesViewModel";
    }
  }
}

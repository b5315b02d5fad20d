/*
 * Registers FractionViewModel under its fully qualified class name in the collections qualified by
 * Hilt's HiltViewModelMap. KeyModule adds the name to the qualified key set, and BindsModule adds
 * the view model to the qualified map.
 */
package by.valrerex.presentation.ui.tournament.fraction;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FractionViewModel_HiltModules {
  private FractionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "by.valrerex.presentation.ui.tournament.fraction.FractionViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The HiltViewModelMap qualifier keeps this entry apart from any unqualified Map<String,
     * ViewModel>. Its key must match the key-set string so that both name the same class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.valrerex.presentation.ui.tournament.fraction.FractionViewModel")
    public abstract ViewModel binds(FractionViewModel vm);
  }
}

/*
 * Registers PenaltyPrizeSelectorViewModel with Dagger under the HiltViewModelMap qualifier.
 * BindsModule binds the view model into the qualified ViewModel map, keyed by its fully qualified
 * class name. KeyModule adds that same name to the set qualified by HiltViewModelMap.KeySet.
 */
package by.valrerex.presentation.ui.penalty;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class PenaltyPrizeSelectorViewModel_HiltModules {
  private PenaltyPrizeSelectorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.valrerex.presentation.ui.penalty.PenaltyPrizeSelectorViewModel")
    public abstract ViewModel binds(PenaltyPrizeSelectorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "by.valrerex.presentation.ui.penalty.PenaltyPrizeSelectorViewModel";
    }
  }
}

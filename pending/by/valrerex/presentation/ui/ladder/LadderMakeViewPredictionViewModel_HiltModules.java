/*
 * Registers the prediction view model with Dagger: KeyModule contributes its class name into a
 * multibound set of strings, and BindsModule stores the injected instance in a map of ViewModel
 * under the same key.
 */
package by.valrerex.presentation.ui.ladder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LadderMakeViewPredictionViewModel_HiltModules {
  private LadderMakeViewPredictionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "by.valrerex.presentation.ui.ladder.LadderMakeViewPredictionViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The method has no body, so Dagger aliases the concrete view model as the map's ViewModel
     * value without any wrapper code.
     */
    @Binds
    @IntoMap
    @StringKey("by.valrerex.presentation.ui.ladder.LadderMakeViewPredictionViewModel")
    public abstract ViewModel binds(LadderMakeViewPredictionViewModel viewModel);
  }
}

/*
 * Registers the rules view model with Dagger: KeyModule adds its class name to a multibound set of
 * strings, and BindsModule puts the injected instance into a string-keyed ViewModel map under that
 * name.
 */
package by.valrerex.presentation.ui.ladder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LadderRulesViewModel_HiltModules {
  private LadderRulesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "by.valrerex.presentation.ui.ladder.LadderRulesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Changing this key without changing KeyModule's string would leave the set and the map
     * disagreeing about this view model.
     */
    @Binds
    @IntoMap
    @StringKey("by.valrerex.presentation.ui.ladder.LadderRulesViewModel")
    public abstract ViewModel binds(LadderRulesViewModel viewModel);
  }
}

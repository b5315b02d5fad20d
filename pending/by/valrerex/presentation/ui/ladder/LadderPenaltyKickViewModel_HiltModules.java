/*
 * Registers the penalty kick view model with Dagger by key: KeyModule puts its class name into a
 * multibound string set, and BindsModule maps that name to the injected view model as a ViewModel.
 */
package by.valrerex.presentation.ui.ladder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LadderPenaltyKickViewModel_HiltModules {
  private LadderPenaltyKickViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    /**
     * The private constructor keeps KeyModule from being instantiated; the provide method is
     * static, so Dagger never needs an instance.
     */
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "by.valrerex.presentation.ui.ladder.LadderPenaltyKickViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("by.valrerex.presentation.ui.ladder.LadderPenaltyKickViewModel")
    public abstract ViewModel binds(LadderPenaltyKickViewModel viewModel);
  }
}

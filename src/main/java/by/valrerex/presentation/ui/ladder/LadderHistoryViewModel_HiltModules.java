/*
 * Registers the history view model with Hilt: KeyModule contributes its class name to the
 * qualified key set, and BindsModule binds the injected instance into the
 * HiltViewModelMap-qualified ViewModel map under that same name.
 */
package by.valrerex.presentation.ui.ladder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class LadderHistoryViewModel_HiltModules {
  private LadderHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "by.valrerex.presentation.ui.ladder.LadderHistoryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.valrerex.presentation.ui.ladder.LadderHistoryViewModel")
    public abstract ViewModel binds(LadderHistoryViewModel viewModel);
  }
}

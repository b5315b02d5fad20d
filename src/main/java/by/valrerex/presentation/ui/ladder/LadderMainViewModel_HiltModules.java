/*
 * Registers the main ladder view model with Hilt: KeyModule puts its class name into the
 * HiltViewModelMap.KeySet string set, and BindsModule maps that name to the injected instance in
 * the HiltViewModelMap-qualified ViewModel map.
 */
package by.valrerex.presentation.ui.ladder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class LadderMainViewModel_HiltModules {
  private LadderMainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "by.valrerex.presentation.ui.ladder.LadderMainViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.valrerex.presentation.ui.ladder.LadderMainViewModel")
    public abstract ViewModel binds(LadderMainViewModel viewModel);
  }
}

/*
 * Registers one view model with Dagger under a string key: KeyModule adds the key to a multibound
 * set of strings, and BindsModule maps that same key to the injected view model in a string-keyed
 * map of ViewModel.
 */
package by.valrerex.presentation.ui.ladder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LadderLeaderboardViewModel_HiltModules {
  private LadderLeaderboardViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The key is the view model's fully qualified class name and must match the StringKey on
      // binds character for character.
      return "by.valrerex.presentation.ui.ladder.LadderLeaderboardViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("by.valrerex.presentation.ui.ladder.LadderLeaderboardViewModel")
    public abstract ViewModel binds(LadderLeaderboardViewModel viewModel);
  }
}

/*
 * Registers LiveMatchesViewModel with Hilt's view-model lookup: KeyModule adds its fully qualified
 * class name to the Set<String> qualified with HiltViewModelMap.KeySet, and BindsModule binds the
 * view model into the Map<String, ViewModel> qualified with HiltViewModelMap under that name.
 */
package by.meldazo.olimpbattle.view.model.betting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveMatchesViewModel_HiltModules {

  private LiveMatchesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {

    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "by.meldazo.olimpbattle.view.model.betting.LiveMatchesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {

    private BindsModule() {
    }

    /**
     * The StringKey must match the string from KeyModule.provide; a mismatch leaves that key
     * without a bound view model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.meldazo.olimpbattle.view.model.betting.LiveMatchesViewModel")
    public abstract ViewModel binds(LiveMatchesViewModel vm);
  }
}

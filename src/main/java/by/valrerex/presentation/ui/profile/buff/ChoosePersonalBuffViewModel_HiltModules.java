/*
 * Registers ChoosePersonalBuffViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into a map of ViewModel bindings keyed by its class name, and
 * KeyModule adds that same name to the key set that Hilt consults alongside the map.
 */
package by.valrerex.presentation.ui.profile.buff;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChoosePersonalBuffViewModel_HiltModules {
  /**
   * The private constructor keeps this outer class from being instantiated, since it only groups
   * the two modules.
   */
  private ChoosePersonalBuffViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey and the string returned by KeyModule.provide() must both equal the view
     * model's fully qualified class name, because lookups are made by that name; if either
     * differs, the view model cannot be resolved.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.valrerex.presentation.ui.profile.buff.ChoosePersonalBuffViewModel")
    public abstract ViewModel binds(ChoosePersonalBuffViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "by.valrerex.presentation.ui.profile.buff.ChoosePersonalBuffViewModel";
    }
  }
}

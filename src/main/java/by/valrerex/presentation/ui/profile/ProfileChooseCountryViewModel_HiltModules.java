/*
 * Registers ProfileChooseCountryViewModel for Hilt's ViewModel lookup. BindsModule binds the
 * instance as a ViewModel into the HiltViewModelMap, keyed by the class's full name, and KeyModule
 * contributes that same name to the key set.
 */
package by.valrerex.presentation.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileChooseCountryViewModel_HiltModules {
  /**
   * The constructor is private because the outer class only groups the two modules and is not
   * meant to be instantiated.
   */
  private ProfileChooseCountryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string KeyModule.provide returns, character for character.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.valrerex.presentation.ui.profile.ProfileChooseCountryViewModel")
    public abstract ViewModel binds(ProfileChooseCountryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "by.valrerex.presentation.ui.profile.ProfileChooseCountryViewModel";
    }
  }
}

/*
 * Registers ProfileSettingsNameDetailsViewModel with Hilt's view model lookup. BindsModule adds
 * the view model to a ViewModel map under its fully qualified class name, and KeyModule adds that
 * same name to the key set. The two string literals must stay identical so the key set and the map
 * entry line up.
 */
package by.valrerex.presentation.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileSettingsNameDetailsViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two modules from being instantiated.
   */
  private ProfileSettingsNameDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.valrerex.presentation.ui.profile.ProfileSettingsNameDetailsViewModel")
    public abstract ViewModel binds(ProfileSettingsNameDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "by.valrerex.presentation.ui.profile.ProfileSettingsNameDetailsViewModel";
    }
  }
}

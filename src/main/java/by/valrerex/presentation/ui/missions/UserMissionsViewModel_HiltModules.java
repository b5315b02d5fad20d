/*
 * Registers UserMissionsViewModel for Hilt's view-model lookup: BindsModule binds it into the
 * @HiltViewModelMap map under its fully qualified name, and KeyModule adds that name to the
 * @HiltViewModelMap.KeySet set of names Hilt reads.
 */
package by.valrerex.presentation.ui.missions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.StringKey;

public final class UserMissionsViewModel_HiltModules {
  private UserMissionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.valrerex.presentation.ui.missions.UserMissionsViewModel")
    public abstract ViewModel binds(UserMissionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @IntoSet
    public static String provide() {
      // Has to equal the @StringKey on binds() exactly, or the lookup by this name finds nothing.
      return "by.valrerex.presentation.ui.missions.UserMissionsViewModel";
    }
  }
}

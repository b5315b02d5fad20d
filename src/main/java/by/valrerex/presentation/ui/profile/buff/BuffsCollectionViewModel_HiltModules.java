/*
 * Registers BuffsCollectionViewModel for Hilt's ViewModel lookup. BindsModule places the instance
 * in the HiltViewModelMap under the class's full name, and KeyModule adds the same name to the key
 * set.
 */
package by.valrerex.presentation.ui.profile.buff;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BuffsCollectionViewModel_HiltModules {
  private BuffsCollectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide; if the two differ, the map and
     * the key set name different entries.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.valrerex.presentation.ui.profile.buff.BuffsCollectionViewModel")
    public abstract ViewModel binds(BuffsCollectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "by.valrerex.presentation.ui.profile.buff.BuffsCollectionViewModel";
    }
  }
}

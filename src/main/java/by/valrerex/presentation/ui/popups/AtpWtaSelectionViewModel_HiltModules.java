/*
 * Registers AtpWtaSelectionViewModel with Hilt's ViewModel lookup through two modules. BindsModule
 * adds the instance to the HiltViewModelMap under the class's full name, and KeyModule adds that
 * same name to the key set.
 */
package by.valrerex.presentation.ui.popups;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AtpWtaSelectionViewModel_HiltModules {
  private AtpWtaSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey and the string returned by KeyModule.provide must stay identical, or the map
     * entry and the key-set entry would name different ViewModels.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.valrerex.presentation.ui.popups.AtpWtaSelectionViewModel")
    public abstract ViewModel binds(AtpWtaSelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "by.valrerex.presentation.ui.popups.AtpWtaSelectionViewModel";
    }
  }
}

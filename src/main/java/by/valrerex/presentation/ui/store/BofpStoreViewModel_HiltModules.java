/*
 * Registers BofpStoreViewModel with Dagger under its fully qualified class name. BindsModule adds
 * the view model to the HiltViewModelMap-qualified ViewModel map, and KeyModule adds the same
 * string to the qualified key set. The two literals must stay identical.
 */
package by.valrerex.presentation.ui.store;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BofpStoreViewModel_HiltModules {
  private BofpStoreViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.valrerex.presentation.ui.store.BofpStoreViewModel")
    public abstract ViewModel binds(BofpStoreViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "by.valrerex.presentation.ui.store.BofpStoreViewModel";
    }
  }
}

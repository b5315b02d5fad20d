/*
 * Registers StoreBuyBoxViewModel under its fully qualified class name in two places: BindsModule
 * puts it in the HiltViewModelMap-qualified ViewModel map, and KeyModule puts the same string in
 * the qualified key set. The two literals must match.
 */
package by.valrerex.presentation.ui.store;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoreBuyBoxViewModel_HiltModules {
  private StoreBuyBoxViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.valrerex.presentation.ui.store.StoreBuyBoxViewModel")
    public abstract ViewModel binds(StoreBuyBoxViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "by.valrerex.presentation.ui.store.StoreBuyBoxViewModel";
    }
  }
}

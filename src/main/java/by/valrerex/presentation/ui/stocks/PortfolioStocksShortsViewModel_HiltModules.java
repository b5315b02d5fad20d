/*
 * Registers PortfolioStocksShortsViewModel with Dagger. BindsModule adds the instance to the
 * HiltViewModelMap-qualified ViewModel map under the class's qualified name, and KeyModule
 * contributes that name to the matching qualified key set.
 */
package by.valrerex.presentation.ui.stocks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PortfolioStocksShortsViewModel_HiltModules {
  private PortfolioStocksShortsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.valrerex.presentation.ui.stocks.PortfolioStocksShortsViewModel")
    public abstract ViewModel binds(PortfolioStocksShortsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule, so that the key in the set and the key in the map
      // name the same entry.
      return "by.valrerex.presentation.ui.stocks.PortfolioStocksShortsViewModel";
    }
  }
}

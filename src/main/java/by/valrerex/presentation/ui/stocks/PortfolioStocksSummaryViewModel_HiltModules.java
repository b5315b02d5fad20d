/*
 * Registers PortfolioStocksSummaryViewModel with Hilt's view-model lookup. BindsModule binds the
 * instance into the @HiltViewModelMap map under a string key, and KeyModule adds the same string
 * to the @HiltViewModelMap.KeySet set. Hilt's view-model factory matches the requested class's
 * getName() against the key set and then builds the instance from the map, so both strings must
 * equal that class name.
 */
package by.valrerex.presentation.ui.stocks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PortfolioStocksSummaryViewModel_HiltModules {
  private PortfolioStocksSummaryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.valrerex.presentation.ui.stocks.PortfolioStocksSummaryViewModel")
    public abstract ViewModel binds(PortfolioStocksSummaryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @IntoSet
    public static String provide() {
      return "by.valrerex.presentation.ui.stocks.PortfolioStocksSummaryViewModel";
    }
  }
}

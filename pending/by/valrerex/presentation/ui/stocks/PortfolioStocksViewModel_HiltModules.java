/*
 * Registers PortfolioStocksViewModel under the name
 * "by.valrerex.presentation.ui.stocks.PortfolioStocksViewModel". BindsModule puts the injected
 * instance into an unqualified Map<String, ViewModel> multibinding under that name, and KeyModule
 * adds the same name to an unqualified Set<String>, so the two strings must stay identical.
 */
package by.valrerex.presentation.ui.stocks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PortfolioStocksViewModel_HiltModules {
  private PortfolioStocksViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("by.valrerex.presentation.ui.stocks.PortfolioStocksViewModel")
    public abstract ViewModel binds(PortfolioStocksViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "by.valrerex.presentation.ui.stocks.PortfolioStocksViewModel";
    }
  }
}

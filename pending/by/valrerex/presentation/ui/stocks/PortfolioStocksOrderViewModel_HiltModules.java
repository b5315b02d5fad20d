/*
 * Registers PortfolioStocksOrderViewModel with Dagger. BindsModule maps the class's qualified name
 * to the injected instance as a ViewModel, and KeyModule adds the same name to a set of strings.
 */
package by.valrerex.presentation.ui.stocks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PortfolioStocksOrderViewModel_HiltModules {
  private PortfolioStocksOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("by.valrerex.presentation.ui.stocks.PortfolioStocksOrderViewModel")
    public abstract ViewModel binds(PortfolioStocksOrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same literal as the StringKey above; renaming or moving the class means changing both.
      return "by.valrerex.presentation.ui.stocks.PortfolioStocksOrderViewModel";
    }
  }
}

/*
 * Registers MarketStocksViewModel with Dagger in two parts. BindsModule puts the injected instance
 * into a map of ViewModel keyed by the class's qualified name, and KeyModule adds that same name
 * to a set of strings.
 */
package by.valrerex.presentation.ui.stocks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MarketStocksViewModel_HiltModules {
  private MarketStocksViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("by.valrerex.presentation.ui.stocks.MarketStocksViewModel")
    public abstract ViewModel binds(MarketStocksViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule, because both strings name the same
      // entry.
      return "by.valrerex.presentation.ui.stocks.MarketStocksViewModel";
    }
  }
}

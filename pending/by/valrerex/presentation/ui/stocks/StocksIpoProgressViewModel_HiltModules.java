/*
 * Registers StocksIpoProgressViewModel with Dagger. BindsModule puts the instance into a
 * Map<String, ViewModel> under the class's fully qualified name, and KeyModule puts the same name
 * into a Set<String>. The two literals must stay identical, and a class rename changes neither.
 */
package by.valrerex.presentation.ui.stocks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StocksIpoProgressViewModel_HiltModules {
  private StocksIpoProgressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("by.valrerex.presentation.ui.stocks.StocksIpoProgressViewModel")
    public abstract ViewModel binds(StocksIpoProgressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "by.valrerex.presentation.ui.stocks.StocksIpoProgressViewModel";
    }
  }
}

/*
 * Registers StocksItemPreviewOrderbookViewModel with Dagger. BindsModule maps the fully qualified
 * class name to the instance in a Map<String, ViewModel>, and KeyModule adds the same name to a
 * Set<String>. The two literals must stay equal, and a rename or package move changes neither
 * automatically.
 */
package by.valrerex.presentation.ui.stocks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StocksItemPreviewOrderbookViewModel_HiltModules {
  private StocksItemPreviewOrderbookViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("by.valrerex.presentation.ui.stocks.StocksItemPreviewOrderbookViewModel")
    public abstract ViewModel binds(StocksItemPreviewOrderbookViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "by.valrerex.presentation.ui.stocks.StocksItemPreviewOrderbookViewModel";
    }
  }
}

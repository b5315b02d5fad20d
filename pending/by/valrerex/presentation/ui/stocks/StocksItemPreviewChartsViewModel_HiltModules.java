/*
 * Registers StocksItemPreviewChartsViewModel with Dagger. BindsModule adds the instance to a
 * Map<String, ViewModel> keyed by the fully qualified class name, and KeyModule adds that name to
 * a Set<String>. Both literals must match character for character, and renaming or moving the
 * class updates neither.
 */
package by.valrerex.presentation.ui.stocks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StocksItemPreviewChartsViewModel_HiltModules {
  private StocksItemPreviewChartsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("by.valrerex.presentation.ui.stocks.StocksItemPreviewChartsViewModel")
    public abstract ViewModel binds(StocksItemPreviewChartsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "by.valrerex.presentation.ui.stocks.StocksItemPreviewChartsViewModel";
    }
  }
}

/*
 * Registers StocksItemPreviewViewModel with Dagger. BindsModule adds the instance to a Map<String,
 * ViewModel> under the class's fully qualified name, and KeyModule adds that name to a
 * Set<String>. Keep both literals identical, since neither follows a rename or package move of the
 * class.
 */
package by.valrerex.presentation.ui.stocks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StocksItemPreviewViewModel_HiltModules {
  private StocksItemPreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("by.valrerex.presentation.ui.stocks.StocksItemPreviewViewModel")
    public abstract ViewModel binds(StocksItemPreviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "by.valrerex.presentation.ui.stocks.StocksItemPreviewViewModel";
    }
  }
}

/*
 * Registers StocksItemPreviewTradesViewModel in the @HiltViewModelMap-qualified collections that
 * Hilt's ViewModel factory reads. BindsModule adds the instance to the qualified Map<String,
 * ViewModel> under the class's fully qualified name, and KeyModule adds the same name to the
 * qualified key set. Dropping either qualifier moves that entry into a different, unqualified
 * binding.
 */
package by.valrerex.presentation.ui.stocks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StocksItemPreviewTradesViewModel_HiltModules {
  private StocksItemPreviewTradesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.valrerex.presentation.ui.stocks.StocksItemPreviewTradesViewModel")
    public abstract ViewModel binds(StocksItemPreviewTradesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @IntoSet
    public static String provide() {
      return "by.valrerex.presentation.ui.stocks.StocksItemPreviewTradesViewModel";
    }
  }
}

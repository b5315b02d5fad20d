/*
 * Registers StocksContainerViewModel with Dagger in two ways. BindsModule adds the instance to a
 * Map<String, ViewModel> keyed by the class's fully qualified name, and KeyModule adds that same
 * name to a Set<String>. Both are plain string literals, so moving or renaming the class updates
 * neither.
 */
package by.valrerex.presentation.ui.stocks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StocksContainerViewModel_HiltModules {
  private StocksContainerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("by.valrerex.presentation.ui.stocks.StocksContainerViewModel")
    public abstract ViewModel binds(StocksContainerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "by.valrerex.presentation.ui.stocks.StocksContainerViewModel";
    }
  }
}

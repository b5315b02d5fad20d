/*
 * Registers StocksViewModel with Dagger. BindsModule maps its fully qualified class name to the
 * instance in a Map<String, ViewModel>, and KeyModule adds the name to a Set<String>. Both strings
 * are literals that must stay equal and are untouched by a class rename.
 */
package by.valrerex.presentation.ui.stocks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StocksViewModel_HiltModules {
  private StocksViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("by.valrerex.presentation.ui.stocks.StocksViewModel")
    public abstract ViewModel binds(StocksViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "by.valrerex.presentation.ui.stocks.StocksViewModel";
    }
  }
}

/*
 * Registers StocksSummaryTabViewModel with Dagger through two multibindings: BindsModule puts the
 * view model into a String-keyed ViewModel map, and KeyModule adds the same class-name string to a
 * String set. The map key and the set entry are the same literal, so both must change together.
 */
package by.valrerex.presentation.ui.stocks.summary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StocksSummaryTabViewModel_HiltModules {
  private StocksSummaryTabViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("by.valrerex.presentation.ui.stocks.summary.StocksSummaryTabViewModel")
    public abstract ViewModel binds(StocksSummaryTabViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "by.valrerex.presentation.ui.stocks.summary.StocksSummaryTabViewModel";
    }
  }
}

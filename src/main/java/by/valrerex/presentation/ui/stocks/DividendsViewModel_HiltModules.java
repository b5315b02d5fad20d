/*
 * Registers DividendsViewModel with Dagger. BindsModule places the instance in the ViewModel map
 * qualified by HiltViewModelMap under the class's qualified name, and KeyModule adds that name to
 * the matching qualified key set.
 */
package by.valrerex.presentation.ui.stocks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DividendsViewModel_HiltModules {
  private DividendsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.valrerex.presentation.ui.stocks.DividendsViewModel")
    public abstract ViewModel binds(DividendsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @IntoSet
    public static String provide() {
      return "by.valrerex.presentation.ui.stocks.DividendsViewModel";
    }
  }
}

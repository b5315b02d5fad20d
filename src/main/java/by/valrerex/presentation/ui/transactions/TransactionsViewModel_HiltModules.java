/*
 * Registers TransactionsViewModel with Hilt's view model machinery: BindsModule places the
 * injected instance into the @HiltViewModelMap-qualified map keyed by its class name, and
 * KeyModule puts the same string into the set qualified with @HiltViewModelMap.KeySet.
 */
package by.valrerex.presentation.ui.transactions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TransactionsViewModel_HiltModules {
  private TransactionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The qualifier makes this entry part of Hilt's own view model map, not an unqualified
     * Map<String, ViewModel>.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.valrerex.presentation.ui.transactions.TransactionsViewModel")
    public abstract ViewModel binds(TransactionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The set qualifier here and the map qualifier above must both be present for key and instance
     * to belong to the same pair of multibindings.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "by.valrerex.presentation.ui.transactions.TransactionsViewModel";
    }
  }
}

/*
 * Registers RefundTransactionViewModel with Dagger twice over: BindsModule puts the injected
 * instance into a string-keyed ViewModel map, and KeyModule adds the same class-name string to a
 * string set, so a key taken from the set finds its map entry.
 */
package by.valrerex.presentation.ui.transactions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RefundTransactionViewModel_HiltModules {
  private RefundTransactionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("by.valrerex.presentation.ui.transactions.RefundTransactionViewModel")
    public abstract ViewModel binds(RefundTransactionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "by.valrerex.presentation.ui.transactions.RefundTransactionViewModel";
    }
  }
}

/*
 * Wraps StocksBuySellViewModel_HiltModules.KeyModule.provide() as a Factory<String>. Both get()
 * and the static provide() return the key after a non-null check, and create() returns a single
 * shared factory.
 */
package by.valrerex.presentation.ui.stocks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StocksBuySellViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StocksBuySellViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The same instance comes back on every call, because the JVM creates the holder's field once,
    // when the holder class is first used.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(StocksBuySellViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StocksBuySellViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StocksBuySellViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

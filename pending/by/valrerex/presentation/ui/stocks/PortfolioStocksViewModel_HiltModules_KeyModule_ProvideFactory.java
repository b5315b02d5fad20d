/*
 * Supplies the string from PortfolioStocksViewModel_HiltModules.KeyModule.provide() through a
 * Factory<String>. Both get() and the static provide() return that string after a non-null check,
 * and create() always hands out one shared factory instance.
 */
package by.valrerex.presentation.ui.stocks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PortfolioStocksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PortfolioStocksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object, because the JVM initializes the holder class once, on
    // its first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(PortfolioStocksViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PortfolioStocksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PortfolioStocksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

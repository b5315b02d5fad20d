/*
 * Supplies the KeyModule name string for PortfolioStocksOrderViewModel through one shared,
 * stateless factory, with a null check on the value.
 */
package by.valrerex.presentation.ui.stocks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PortfolioStocksOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PortfolioStocksOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance instead of allocating a new factory, so every caller gets
    // the same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PortfolioStocksOrderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PortfolioStocksOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PortfolioStocksOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

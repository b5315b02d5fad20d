/*
 * Supplies the PortfolioStocksShortsViewModel key string through one shared factory instance and
 * checks it for null.
 */
package by.valrerex.presentation.ui.stocks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PortfolioStocksShortsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PortfolioStocksShortsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the single holder instance and never allocates a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null; otherwise returns the string unchanged.
    return Preconditions.checkNotNullFromProvides(PortfolioStocksShortsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PortfolioStocksShortsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PortfolioStocksShortsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes the key string from PortfolioStocksSummaryViewModel_HiltModules.KeyModule.provide() as a
 * Factory<String>. get() delegates to the static provide(), which adds a non-null check, and
 * create() returns one shared instance.
 */
package by.valrerex.presentation.ui.stocks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PortfolioStocksSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PortfolioStocksSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized once, on first use, so every call returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null, so the key set never receives
    // a null entry.
    return Preconditions.checkNotNullFromProvides(PortfolioStocksSummaryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PortfolioStocksSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PortfolioStocksSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

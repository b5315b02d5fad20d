/*
 * Exposes the key from StockPortfolioContainerViewModel_HiltModules.KeyModule.provide() as a
 * Factory<String>. get() delegates to the static provide(), which adds a non-null check, and
 * create() returns one shared instance.
 */
package by.valrerex.presentation.ui.stocks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockPortfolioContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StockPortfolioContainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized once, on first use, so every call yields the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null, so no null key reaches the
    // key set.
    return Preconditions.checkNotNullFromProvides(StockPortfolioContainerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StockPortfolioContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StockPortfolioContainerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

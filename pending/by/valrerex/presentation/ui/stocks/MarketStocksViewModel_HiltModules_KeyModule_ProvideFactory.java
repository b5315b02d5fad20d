/*
 * Supplies the KeyModule name string to Dagger through one shared factory object and rejects a
 * null result from provide before returning it.
 */
package by.valrerex.presentation.ui.stocks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketStocksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MarketStocksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null; a non-null literal always
    // passes through unchanged.
    return Preconditions.checkNotNullFromProvides(MarketStocksViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created when create first touches InstanceHolder, and the JVM's class initialisation makes
     * that happen once, even across threads.
     */
    private static final MarketStocksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketStocksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

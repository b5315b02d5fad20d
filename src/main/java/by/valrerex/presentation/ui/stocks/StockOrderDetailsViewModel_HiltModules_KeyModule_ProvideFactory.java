/*
 * Exposes the key from StockOrderDetailsViewModel_HiltModules.KeyModule.provide() as a
 * Factory<String>. get() delegates to the static provide(), which checks for null, and create()
 * returns a single shared instance.
 */
package by.valrerex.presentation.ui.stocks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StockOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object every time, because the holder class is initialized once, when first
    // touched.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(StockOrderDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StockOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StockOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

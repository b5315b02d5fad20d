/*
 * Dagger factory for the key string that StocksSummaryTabViewModel_HiltModules.KeyModule adds to
 * its set. Both get and the static provide delegate to the module method, and create always
 * returns one shared instance.
 */
package by.valrerex.presentation.ui.stocks.summary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StocksSummaryTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StocksSummaryTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key can never
    // reach the set.
    return Preconditions.checkNotNullFromProvides(StocksSummaryTabViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StocksSummaryTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StocksSummaryTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

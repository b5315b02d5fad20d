/*
 * Exposes the name string from StocksItemPreviewTradesViewModel_HiltModules.KeyModule as a Dagger
 * Factory<String>, through one shared instance that keeps no state.
 */
package by.valrerex.presentation.ui.stocks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StocksItemPreviewTradesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StocksItemPreviewTradesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized only on first access, so the singleton is created lazily and,
    // through JVM class initialization, only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides converts a null result from the @Provides method into a
    // NullPointerException; the method returns a constant.
    return Preconditions.checkNotNullFromProvides(StocksItemPreviewTradesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StocksItemPreviewTradesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StocksItemPreviewTradesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes the name string from StocksItemPreviewChartsViewModel_HiltModules.KeyModule as a Dagger
 * Factory<String>. Every caller shares one stateless instance.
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
public final class StocksItemPreviewChartsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StocksItemPreviewChartsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Loading InstanceHolder is deferred until this call, so the singleton is created lazily, and
    // JVM class initialization ensures only one is ever made.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null result from the @Provides method into a
    // NullPointerException; the method here returns a fixed string.
    return Preconditions.checkNotNullFromProvides(StocksItemPreviewChartsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StocksItemPreviewChartsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StocksItemPreviewChartsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes the name string from StocksItemPreviewViewModel_HiltModules.KeyModule as a Dagger
 * Factory<String>, using one shared instance that holds no fields.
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
public final class StocksItemPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StocksItemPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder loads only when this runs, so the one instance is built lazily, and JVM class
    // initialization keeps that creation single and race-free.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException when the @Provides method yields null;
    // here it yields a constant.
    return Preconditions.checkNotNullFromProvides(StocksItemPreviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StocksItemPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StocksItemPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

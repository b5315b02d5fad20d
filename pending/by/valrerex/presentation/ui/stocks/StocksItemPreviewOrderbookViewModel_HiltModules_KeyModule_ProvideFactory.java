/*
 * Exposes the name string from StocksItemPreviewOrderbookViewModel_HiltModules.KeyModule as a
 * Dagger Factory<String> through a single shared instance without state.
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
public final class StocksItemPreviewOrderbookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StocksItemPreviewOrderbookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access only, so the singleton is created lazily,
    // and the JVM guarantees that happens once even under concurrent calls.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Any null from the @Provides method surfaces as a NullPointerException from
    // checkNotNullFromProvides; the method returns a constant literal.
    return Preconditions.checkNotNullFromProvides(StocksItemPreviewOrderbookViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StocksItemPreviewOrderbookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StocksItemPreviewOrderbookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes the name string from StocksContainerViewModel_HiltModules.KeyModule as a Dagger
 * Factory<String>, backed by one shared, stateless factory instance.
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
public final class StocksContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StocksContainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded only on this first call, so the single instance is built lazily,
    // and JVM class initialization makes that race-free.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the @Provides method returns null;
    // here that method returns a constant.
    return Preconditions.checkNotNullFromProvides(StocksContainerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StocksContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StocksContainerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes the name string from StocksViewModel_HiltModules.KeyModule as a Dagger Factory<String>,
 * with all callers sharing one stateless instance.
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
public final class StocksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StocksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder is initialized only on first call, giving a lazy singleton that JVM class
    // initialization creates exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the @Provides method would raise NullPointerException here; it returns a fixed
    // string.
    return Preconditions.checkNotNullFromProvides(StocksViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StocksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StocksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

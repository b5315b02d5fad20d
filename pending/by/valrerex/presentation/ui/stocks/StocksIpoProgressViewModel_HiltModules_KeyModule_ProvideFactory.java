/*
 * Exposes the name string from StocksIpoProgressViewModel_HiltModules.KeyModule as a Dagger
 * Factory<String> through one shared instance that holds no state.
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
public final class StocksIpoProgressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StocksIpoProgressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder is initialized only when create first runs, giving a lazily built
    // singleton whose creation the JVM's class initialization guards against races.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the @Provides method would raise NullPointerException here; the method returns a
    // constant string.
    return Preconditions.checkNotNullFromProvides(StocksIpoProgressViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StocksIpoProgressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StocksIpoProgressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Serves the FractionViewModel key string as one shared Factory<String>. get delegates to provide,
 * which returns KeyModule.provide's value after Dagger's non-null check.
 */
package by.valrerex.presentation.ui.tournament.fraction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FractionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FractionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return FractionViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FractionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This is the holder idiom: INSTANCE is created on the first create call. Class initialization
   * guarantees a single instance across threads.
   */
  private static final class InstanceHolder {
    private static final FractionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FractionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

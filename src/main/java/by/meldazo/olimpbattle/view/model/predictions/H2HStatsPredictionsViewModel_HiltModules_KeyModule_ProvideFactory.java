/*
 * Provides H2HStatsPredictionsViewModel's HiltViewModelMap key as a stateless Dagger Factory. Both
 * get() and the static provide() return KeyModule.provide() after a non-null check that otherwise
 * throws NullPointerException.
 */
package by.meldazo.olimpbattle.view.model.predictions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class H2HStatsPredictionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static H2HStatsPredictionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(H2HStatsPredictionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built on the first create() call and reused by every later one.
   */
  private static final class InstanceHolder {
    private static final H2HStatsPredictionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new H2HStatsPredictionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

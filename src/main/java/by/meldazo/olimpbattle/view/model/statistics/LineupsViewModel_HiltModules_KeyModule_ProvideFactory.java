/*
 * Wraps LineupsViewModel's key string in a stateless Dagger Factory. Its get() forwards to the
 * static provide(), which returns KeyModule.provide() or throws NullPointerException on null.
 */
package by.meldazo.olimpbattle.view.model.statistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LineupsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LineupsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LineupsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One instance, built when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final LineupsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LineupsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

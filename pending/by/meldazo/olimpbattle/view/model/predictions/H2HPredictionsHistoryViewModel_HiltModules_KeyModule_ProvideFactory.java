/*
 * Wraps H2HPredictionsHistoryViewModel's key as a Dagger Factory of String. create() hands back
 * one shared instance, and get() calls the static provide(), which null-checks KeyModule's result.
 */
package by.meldazo.olimpbattle.view.model.predictions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class H2HPredictionsHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static H2HPredictionsHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so callers can obtain the key without holding the factory object.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(H2HPredictionsHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final H2HPredictionsHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new H2HPredictionsHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Provides H2HViewModel's key as a Dagger Factory. create() returns one lazily built instance, and
 * get() returns the null-checked string from KeyModule.provide().
 */
package by.meldazo.olimpbattle.view.model.statistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class H2HViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static H2HViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This static entry point lets callers read the key without going through the factory object.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(H2HViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final H2HViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new H2HViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

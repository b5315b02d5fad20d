/*
 * Exposes FormViewModel's key string as a Dagger Factory of String, shared through create() and
 * null-checked in the static provide().
 */
package by.meldazo.olimpbattle.view.model.statistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FormViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Created once, on first access through create(). The factory has no fields, so callers can
   * share it without synchronization.
   */
  private static final class InstanceHolder {
    private static final FormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

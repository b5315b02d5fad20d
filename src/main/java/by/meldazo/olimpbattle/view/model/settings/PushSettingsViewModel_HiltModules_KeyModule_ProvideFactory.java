/*
 * Supplies PushSettingsViewModel's key string as a Dagger Factory. It holds no state, so create()
 * returns one shared instance and get() just forwards to the null-checked static provide().
 */
package by.meldazo.olimpbattle.view.model.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PushSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if KeyModule.provide() returns null, and
   * otherwise returns the string unchanged.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PushSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PushSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PushSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

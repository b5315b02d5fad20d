/*
 * Wraps KeyModule.provide as a Dagger Factory of String. Both get and the static provide return
 * the AtpWtaSelectionViewModel key after checkNotNullFromProvides, which throws if the module
 * yields null.
 */
package by.valrerex.presentation.ui.popups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AtpWtaSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AtpWtaSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AtpWtaSelectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Built once by the JVM on first use; create always returns this instance.
   */
  private static final class InstanceHolder {
    private static final AtpWtaSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AtpWtaSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

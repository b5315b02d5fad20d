/*
 * Exposes the key string from KeyModule as a Dagger Factory, with one instance shared by every
 * create() call.
 */
package by.meldazo.olimpbattle.presentation.ui.awards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AwardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AwardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(AwardsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the shared instance until create() first touches it, and class
   * initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final AwardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AwardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

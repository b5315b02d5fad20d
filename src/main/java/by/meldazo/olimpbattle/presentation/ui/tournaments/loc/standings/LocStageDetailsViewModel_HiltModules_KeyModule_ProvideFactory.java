/*
 * Serves the LocStageDetailsViewModel class name from its KeyModule as a Dagger Factory<String>,
 * reusing one instance returned by create.
 */
package by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocStageDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocStageDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so the string set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(LocStageDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily built singleton, initialized once by the JVM on the first call to create.
   */
  private static final class InstanceHolder {
    private static final LocStageDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocStageDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

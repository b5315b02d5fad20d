/*
 * Wraps the class-name string from LocQualificationTabViewModel_HiltModules.KeyModule in a Dagger
 * Factory<String>, and create shares one stateless instance.
 */
package by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocQualificationTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocQualificationTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from KeyModule.provide raises an exception here, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(LocQualificationTabViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, when the JVM first initializes this holder through create.
   */
  private static final class InstanceHolder {
    private static final LocQualificationTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocQualificationTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

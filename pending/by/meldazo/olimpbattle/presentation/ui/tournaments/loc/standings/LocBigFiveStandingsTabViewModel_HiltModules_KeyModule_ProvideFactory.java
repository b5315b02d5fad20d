/*
 * Serves the class-name string from LocBigFiveStandingsTabViewModel_HiltModules.KeyModule as a
 * Dagger Factory<String>, handing out one shared instance from create.
 */
package by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocBigFiveStandingsTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocBigFiveStandingsTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide ever returned null, this call would throw immediately instead of
    // injecting the null.
    return Preconditions.checkNotNullFromProvides(LocBigFiveStandingsTabViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the JVM creates INSTANCE once, on first access from create, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final LocBigFiveStandingsTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocBigFiveStandingsTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

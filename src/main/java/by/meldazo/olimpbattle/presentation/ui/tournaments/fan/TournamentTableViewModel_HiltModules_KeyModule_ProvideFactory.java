/*
 * Provides the TournamentTableViewModel class name from its KeyModule as a Dagger Factory<String>,
 * with create returning one shared instance.
 */
package by.meldazo.olimpbattle.presentation.ui.tournaments.fan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TournamentTableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TournamentTableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Turns a null from KeyModule.provide into an exception at injection time.
    return Preconditions.checkNotNullFromProvides(TournamentTableViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single INSTANCE is created on first use of create, and JVM class initialization guarantees
   * it is built once.
   */
  private static final class InstanceHolder {
    private static final TournamentTableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TournamentTableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

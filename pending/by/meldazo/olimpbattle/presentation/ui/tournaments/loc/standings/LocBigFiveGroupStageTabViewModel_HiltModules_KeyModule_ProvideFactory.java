/*
 * Exposes the class name from LocBigFiveGroupStageTabViewModel_HiltModules.KeyModule as a Dagger
 * Factory<String>, and create always returns one shared stateless instance.
 */
package by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocBigFiveGroupStageTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocBigFiveGroupStageTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws rather than passing a null on, so a null from
    // KeyModule.provide fails at injection time.
    return Preconditions.checkNotNullFromProvides(LocBigFiveGroupStageTabViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create first touches it, and JVM class
   * initialization runs that construction exactly once.
   */
  private static final class InstanceHolder {
    private static final LocBigFiveGroupStageTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocBigFiveGroupStageTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

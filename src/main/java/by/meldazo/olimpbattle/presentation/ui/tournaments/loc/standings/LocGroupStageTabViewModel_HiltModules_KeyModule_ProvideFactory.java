/*
 * Supplies the LocGroupStageTabViewModel class-name string from its KeyModule as a Dagger
 * Factory<String>, with one shared instance handed out by create.
 */
package by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocGroupStageTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocGroupStageTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception rather than returning null if KeyModule.provide yields null.
    return Preconditions.checkNotNullFromProvides(LocGroupStageTabViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder, so the instance is created once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final LocGroupStageTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocGroupStageTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

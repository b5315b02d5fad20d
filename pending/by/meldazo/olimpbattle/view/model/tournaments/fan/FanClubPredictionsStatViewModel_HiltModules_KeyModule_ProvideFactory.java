/*
 * Supplies a String through Dagger's Factory interface by delegating to
 * FanClubPredictionsStatViewModel_HiltModules.KeyModule.provide() and passing the result through
 * checkNotNullFromProvides, so a null value fails at once.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FanClubPredictionsStatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FanClubPredictionsStatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FanClubPredictionsStatViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory has no fields, so one holder instance is shared by every create() call and is
   * first built when InstanceHolder is first accessed.
   */
  private static final class InstanceHolder {
    private static final FanClubPredictionsStatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FanClubPredictionsStatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the key string of CareerTabTennisRankingViewModel to the Dagger set. It delegates to
 * KeyModule.provide and throws if that method returns null.
 */
package by.meldazo.olimpbattle.presentation.ui.career.career;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CareerTabTennisRankingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CareerTabTennisRankingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CareerTabTennisRankingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created by the holder class on first access from create, not when the outer class loads.
     */
    private static final CareerTabTennisRankingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CareerTabTennisRankingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps TournamentSeriesViewModel_HiltModules.KeyModule.provide() in a Dagger Factory of String
 * and uses checkNotNullFromProvides to reject a null key. The factory has no fields, so create()
 * always hands out the one instance held in InstanceHolder.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TournamentSeriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TournamentSeriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TournamentSeriesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TournamentSeriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TournamentSeriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

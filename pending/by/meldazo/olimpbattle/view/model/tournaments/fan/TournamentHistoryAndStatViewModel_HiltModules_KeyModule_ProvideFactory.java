/*
 * Wraps TournamentHistoryAndStatViewModel_HiltModules.KeyModule.provide() in a Dagger Factory of
 * String, and checkNotNullFromProvides turns a null result into an immediate failure. The factory
 * has no state, so create() always returns the single instance held in InstanceHolder.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TournamentHistoryAndStatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TournamentHistoryAndStatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TournamentHistoryAndStatViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TournamentHistoryAndStatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TournamentHistoryAndStatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

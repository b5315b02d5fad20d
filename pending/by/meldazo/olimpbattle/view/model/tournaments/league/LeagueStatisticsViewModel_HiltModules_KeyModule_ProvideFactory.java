/*
 * Supplies KeyModule's class-name string to Dagger as a Factory. create hands out one shared
 * instance, and get and provide both return the string after a null check.
 */
package by.meldazo.olimpbattle.view.model.tournaments.league;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeagueStatisticsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LeagueStatisticsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so callers never
    // receive a null key.
    return Preconditions.checkNotNullFromProvides(LeagueStatisticsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LeagueStatisticsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeagueStatisticsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

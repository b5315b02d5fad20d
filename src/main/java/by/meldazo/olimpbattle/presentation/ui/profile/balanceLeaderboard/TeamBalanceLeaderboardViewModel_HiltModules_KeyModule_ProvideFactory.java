/*
 * Supplies the key string from TeamBalanceLeaderboardViewModel_HiltModules.KeyModule through one
 * shared factory. get and the static provide return the same checked value.
 */
package by.meldazo.olimpbattle.presentation.ui.profile.balanceLeaderboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamBalanceLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeamBalanceLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null result into an exception at the point of provision.
    return Preconditions.checkNotNullFromProvides(TeamBalanceLeaderboardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holder-class idiom: the instance is built lazily on first create and is thread-safe through
     * class initialization.
     */
    private static final TeamBalanceLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamBalanceLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

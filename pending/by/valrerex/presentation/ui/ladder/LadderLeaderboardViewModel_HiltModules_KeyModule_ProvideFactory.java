/*
 * Supplies the leaderboard view model key to Dagger: get and the static provide both return
 * KeyModule's string, and create always hands out one shared factory instance.
 */
package by.valrerex.presentation.ui.ladder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LadderLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LadderLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized by the JVM on first access, so the shared instance is built
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LadderLeaderboardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LadderLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LadderLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

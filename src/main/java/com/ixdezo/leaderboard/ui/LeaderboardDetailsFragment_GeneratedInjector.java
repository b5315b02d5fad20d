/*
 * Declares the single method through which LeaderboardDetailsFragment's injected members get
 * filled.
 */
package com.ixdezo.leaderboard.ui;

public interface LeaderboardDetailsFragment_GeneratedInjector {
  void injectLeaderboardDetailsFragment(LeaderboardDetailsFragment leaderboardDetailsFragment);
}

package by.meldazo.olimpbattle.presentation.ui.profile.balanceLeaderboard;

/**
 * Declares injection into a TeamBalanceLeaderboardFragment that already exists.
 */
public interface TeamBalanceLeaderboardFragment_GeneratedInjector {
  void injectTeamBalanceLeaderboardFragment(TeamBalanceLeaderboardFragment teamBalanceLeaderboardFragment);
}

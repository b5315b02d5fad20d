package by.meldazo.olimpbattle.presentation.ui.profile.balanceLeaderboard;

/**
 * Declares injection into a PlayerBalanceLeaderboardFragment that already exists.
 */
public interface PlayerBalanceLeaderboardFragment_GeneratedInjector {
  void injectPlayerBalanceLeaderboardFragment(PlayerBalanceLeaderboardFragment playerBalanceLeaderboardFragment);
}

package by.meldazo.olimpbattle.presentation.ui.profile.balanceLeaderboard;

/**
 * Declares injection into a BalanceLeaderboardFragment that already exists.
 */
public interface BalanceLeaderboardFragment_GeneratedInjector {
  void injectBalanceLeaderboardFragment(BalanceLeaderboardFragment balanceLeaderboardFragment);
}

package by.meldazo.olimpbattle.presentation.ui.team;

/**
 * Declares injection into a TeamBestPlayersFragment that already exists.
 */
public interface TeamBestPlayersFragment_GeneratedInjector {
  void injectTeamBestPlayersFragment(TeamBestPlayersFragment teamBestPlayersFragment);
}

package by.meldazo.olimpbattle.presentation.ui.team.players;

/**
 * Declares injection into a TeamPlayersFragment that already exists.
 */
public interface TeamPlayersFragment_GeneratedInjector {
  void injectTeamPlayersFragment(TeamPlayersFragment teamPlayersFragment);
}

package by.meldazo.olimpbattle.presentation.ui.team.players;

/**
 * Declares injection into a TeamEditPlayersFragment that already exists.
 */
public interface TeamEditPlayersFragment_GeneratedInjector {
  void injectTeamEditPlayersFragment(TeamEditPlayersFragment teamEditPlayersFragment);
}

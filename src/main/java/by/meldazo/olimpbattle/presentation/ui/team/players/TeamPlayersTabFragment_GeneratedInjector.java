package by.meldazo.olimpbattle.presentation.ui.team.players;

/**
 * Declares injection into a TeamPlayersTabFragment that already exists.
 */
public interface TeamPlayersTabFragment_GeneratedInjector {
  void injectTeamPlayersTabFragment(TeamPlayersTabFragment teamPlayersTabFragment);
}

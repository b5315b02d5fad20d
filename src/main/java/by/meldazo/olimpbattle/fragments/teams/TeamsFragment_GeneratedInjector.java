package by.meldazo.olimpbattle.fragments.teams;

/**
 * Declares injection into a TeamsFragment that already exists.
 */
public interface TeamsFragment_GeneratedInjector {
  void injectTeamsFragment(TeamsFragment teamsFragment);
}

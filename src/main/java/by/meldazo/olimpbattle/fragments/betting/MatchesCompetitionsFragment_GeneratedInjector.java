package by.meldazo.olimpbattle.fragments.betting;

/**
 * Declares injection into a MatchesCompetitionsFragment that already exists.
 */
public interface MatchesCompetitionsFragment_GeneratedInjector {
  void injectMatchesCompetitionsFragment(MatchesCompetitionsFragment matchesCompetitionsFragment);
}

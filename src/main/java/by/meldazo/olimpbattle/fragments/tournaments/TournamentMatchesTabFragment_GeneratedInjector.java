package by.meldazo.olimpbattle.fragments.tournaments;

/**
 * Declares injection into a TournamentMatchesTabFragment that already exists.
 */
public interface TournamentMatchesTabFragment_GeneratedInjector {
  void injectTournamentMatchesTabFragment(TournamentMatchesTabFragment tournamentMatchesTabFragment);
}

package by.meldazo.olimpbattle.fragments.tournaments;

/**
 * Declares injection into a TournamentRatingAllFragment that already exists.
 */
public interface TournamentRatingAllFragment_GeneratedInjector {
  void injectTournamentRatingAllFragment(TournamentRatingAllFragment tournamentRatingAllFragment);
}

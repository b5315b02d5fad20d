package by.meldazo.olimpbattle.fragments.tournaments;

/**
 * Declares injection into a TournamentFragment that already exists.
 */
public interface TournamentFragment_GeneratedInjector {
  void injectTournamentFragment(TournamentFragment tournamentFragment);
}

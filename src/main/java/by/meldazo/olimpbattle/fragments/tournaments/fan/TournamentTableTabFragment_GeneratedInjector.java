package by.meldazo.olimpbattle.fragments.tournaments.fan;

/**
 * Declares injection into a TournamentTableTabFragment that already exists.
 */
public interface TournamentTableTabFragment_GeneratedInjector {
  void injectTournamentTableTabFragment(TournamentTableTabFragment tournamentTableTabFragment);
}

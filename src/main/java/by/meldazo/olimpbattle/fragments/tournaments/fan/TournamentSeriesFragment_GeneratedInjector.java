package by.meldazo.olimpbattle.fragments.tournaments.fan;

/**
 * Declares injection into a TournamentSeriesFragment that already exists.
 */
public interface TournamentSeriesFragment_GeneratedInjector {
  void injectTournamentSeriesFragment(TournamentSeriesFragment tournamentSeriesFragment);
}

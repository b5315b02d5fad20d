package by.meldazo.olimpbattle.fragments.tournaments;

/**
 * Declares injection into a TournamentStatisticsFragment that already exists.
 */
public interface TournamentStatisticsFragment_GeneratedInjector {
  void injectTournamentStatisticsFragment(TournamentStatisticsFragment tournamentStatisticsFragment);
}

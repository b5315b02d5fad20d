package by.meldazo.olimpbattle.presentation.ui.tournaments.fan;

/**
 * Declares injection into a TournamentTableFragment that already exists.
 */
public interface TournamentTableFragment_GeneratedInjector {
  void injectTournamentTableFragment(TournamentTableFragment tournamentTableFragment);
}

package by.valrerex.presentation.ui.live;

/**
 * Declares injection into a TournamentLiveEventsFragment that already exists.
 */
public interface TournamentLiveEventsFragment_GeneratedInjector {
  void injectTournamentLiveEventsFragment(TournamentLiveEventsFragment tournamentLiveEventsFragment);
}

package by.meldazo.olimpbattle.fragments.tournaments.fan;

/**
 * Declares injection into a FanClubPlayersFragment that already exists.
 */
public interface FanClubPlayersFragment_GeneratedInjector {
  void injectFanClubPlayersFragment(FanClubPlayersFragment fanClubPlayersFragment);
}

package by.meldazo.olimpbattle.fragments.tournaments.fan;

/**
 * Declares injection into a FanClubChangeMatchFragment that already exists.
 */
public interface FanClubChangeMatchFragment_GeneratedInjector {
  void injectFanClubChangeMatchFragment(FanClubChangeMatchFragment fanClubChangeMatchFragment);
}

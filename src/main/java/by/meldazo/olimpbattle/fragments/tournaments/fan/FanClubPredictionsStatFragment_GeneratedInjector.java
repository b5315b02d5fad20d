package by.meldazo.olimpbattle.fragments.tournaments.fan;

/**
 * Declares injection into a FanClubPredictionsStatFragment that already exists.
 */
public interface FanClubPredictionsStatFragment_GeneratedInjector {
  void injectFanClubPredictionsStatFragment(FanClubPredictionsStatFragment fanClubPredictionsStatFragment);
}

package by.meldazo.olimpbattle.fragments.predictions;

/**
 * Declares injection into a PlayoffPredictionsFragment that already exists.
 */
public interface PlayoffPredictionsFragment_GeneratedInjector {
  void injectPlayoffPredictionsFragment(PlayoffPredictionsFragment playoffPredictionsFragment);
}

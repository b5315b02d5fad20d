package by.meldazo.olimpbattle.presentation.ui.predictions.h2h;

/**
 * Declares injection into a H2HPredictionsStatsFragment that already exists.
 */
public interface H2HPredictionsStatsFragment_GeneratedInjector {
  void injectH2HPredictionsStatsFragment(H2HPredictionsStatsFragment h2HPredictionsStatsFragment);
}

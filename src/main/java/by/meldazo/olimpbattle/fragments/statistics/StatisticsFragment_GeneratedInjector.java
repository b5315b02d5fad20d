package by.meldazo.olimpbattle.fragments.statistics;

/**
 * Declares injection into a StatisticsFragment that already exists.
 */
public interface StatisticsFragment_GeneratedInjector {
  void injectStatisticsFragment(StatisticsFragment statisticsFragment);
}

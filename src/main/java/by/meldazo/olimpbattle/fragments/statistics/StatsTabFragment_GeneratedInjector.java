package by.meldazo.olimpbattle.fragments.statistics;

/**
 * Declares injection into a StatsTabFragment that already exists.
 */
public interface StatsTabFragment_GeneratedInjector {
  void injectStatsTabFragment(StatsTabFragment statsTabFragment);
}

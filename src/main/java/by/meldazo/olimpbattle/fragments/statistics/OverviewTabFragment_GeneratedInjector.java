package by.meldazo.olimpbattle.fragments.statistics;

/**
 * Declares injection into a OverviewTabFragment that already exists.
 */
public interface OverviewTabFragment_GeneratedInjector {
  void injectOverviewTabFragment(OverviewTabFragment overviewTabFragment);
}

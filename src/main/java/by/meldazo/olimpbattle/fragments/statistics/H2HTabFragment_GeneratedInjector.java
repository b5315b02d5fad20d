package by.meldazo.olimpbattle.fragments.statistics;

/**
 * Declares injection into a H2HTabFragment that already exists.
 */
public interface H2HTabFragment_GeneratedInjector {
  void injectH2HTabFragment(H2HTabFragment h2HTabFragment);
}

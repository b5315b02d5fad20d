package by.meldazo.olimpbattle.fragments.statistics;

/**
 * Declares injection into a LineupsTabFragment that already exists.
 */
public interface LineupsTabFragment_GeneratedInjector {
  void injectLineupsTabFragment(LineupsTabFragment lineupsTabFragment);
}

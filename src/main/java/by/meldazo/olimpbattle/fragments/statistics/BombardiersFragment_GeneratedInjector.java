package by.meldazo.olimpbattle.fragments.statistics;

/**
 * Declares injection into a BombardiersFragment that already exists.
 */
public interface BombardiersFragment_GeneratedInjector {
  void injectBombardiersFragment(BombardiersFragment bombardiersFragment);
}

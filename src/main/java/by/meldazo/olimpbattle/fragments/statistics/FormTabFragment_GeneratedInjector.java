package by.meldazo.olimpbattle.fragments.statistics;

/**
 * Declares injection into a FormTabFragment that already exists.
 */
public interface FormTabFragment_GeneratedInjector {
  void injectFormTabFragment(FormTabFragment formTabFragment);
}

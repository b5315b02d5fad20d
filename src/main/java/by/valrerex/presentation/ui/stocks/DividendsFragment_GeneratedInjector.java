package by.valrerex.presentation.ui.stocks;

/**
 * Declares injection into a DividendsFragment that already exists.
 */
public interface DividendsFragment_GeneratedInjector {
  void injectDividendsFragment(DividendsFragment dividendsFragment);
}

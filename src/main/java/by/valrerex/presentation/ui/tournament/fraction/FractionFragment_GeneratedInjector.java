package by.valrerex.presentation.ui.tournament.fraction;

/**
 * Declares injection into an FractionFragment that already exists.
 */
public interface FractionFragment_GeneratedInjector {
  void injectFractionFragment(FractionFragment fractionFragment);
}

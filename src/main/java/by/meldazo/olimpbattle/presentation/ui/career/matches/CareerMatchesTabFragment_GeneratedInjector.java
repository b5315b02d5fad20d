package by.meldazo.olimpbattle.presentation.ui.career.matches;

/**
 * Declares injection into a CareerMatchesTabFragment that already exists.
 */
public interface CareerMatchesTabFragment_GeneratedInjector {
  void injectCareerMatchesTabFragment(CareerMatchesTabFragment careerMatchesTabFragment);
}

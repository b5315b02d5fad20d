package by.meldazo.olimpbattle.presentation.ui.career;

/**
 * Declares injection into a CareerFragment that already exists.
 */
public interface CareerFragment_GeneratedInjector {
  void injectCareerFragment(CareerFragment careerFragment);
}

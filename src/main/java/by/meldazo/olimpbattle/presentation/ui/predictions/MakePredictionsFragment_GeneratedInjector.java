package by.meldazo.olimpbattle.presentation.ui.predictions;

/**
 * Declares injection into a MakePredictionsFragment that already exists.
 */
public interface MakePredictionsFragment_GeneratedInjector {
  void injectMakePredictionsFragment(MakePredictionsFragment makePredictionsFragment);
}

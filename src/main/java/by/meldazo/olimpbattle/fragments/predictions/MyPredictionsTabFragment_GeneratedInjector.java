package by.meldazo.olimpbattle.fragments.predictions;

/**
 * Declares injection into a MyPredictionsTabFragment that already exists.
 */
public interface MyPredictionsTabFragment_GeneratedInjector {
  void injectMyPredictionsTabFragment(MyPredictionsTabFragment myPredictionsTabFragment);
}

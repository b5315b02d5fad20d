package by.meldazo.olimpbattle.presentation.ui.career.transfers;

/**
 * Declares injection into a CareerTransfersTabFragment that already exists.
 */
public interface CareerTransfersTabFragment_GeneratedInjector {
  void injectCareerTransfersTabFragment(CareerTransfersTabFragment careerTransfersTabFragment);
}

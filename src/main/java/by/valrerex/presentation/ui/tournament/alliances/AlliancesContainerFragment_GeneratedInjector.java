package by.valrerex.presentation.ui.tournament.alliances;

/**
 * Declares injection into an AlliancesContainerFragment that already exists.
 */
public interface AlliancesContainerFragment_GeneratedInjector {
  void injectAlliancesContainerFragment(AlliancesContainerFragment alliancesContainerFragment);
}

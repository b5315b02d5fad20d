package by.valrerex.presentation.ui.tournament.alliances;

/**
 * Declares injection into an AlliancesFragment that already exists.
 */
public interface AlliancesFragment_GeneratedInjector {
  void injectAlliancesFragment(AlliancesFragment alliancesFragment);
}

/*
 * Contract with one method that takes a TournamentsTabFragment to be injected.
 */
package by.meldazo.olimpbattle.fragments.tournaments;

public interface TournamentsTabFragment_GeneratedInjector {
  void injectTournamentsTabFragment(TournamentsTabFragment tournamentsTabFragment);
}

/*
 * Contract with one method that takes a TournamentsFragment to be injected.
 */
package by.meldazo.olimpbattle.fragments.tournaments;

public interface TournamentsFragment_GeneratedInjector {
  void injectTournamentsFragment(TournamentsFragment tournamentsFragment);
}

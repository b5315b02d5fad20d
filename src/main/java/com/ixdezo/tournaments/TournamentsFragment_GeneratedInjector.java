/*
 * Declares the method Hilt calls to inject dependencies into a TournamentsFragment.
 */
package com.ixdezo.tournaments;

public interface TournamentsFragment_GeneratedInjector {
  void injectTournamentsFragment(TournamentsFragment tournamentsFragment);
}

/*
 * Declares the one member-injection entry point for TournamentActivityFragment.
 */
package com.ixdezo.challenges.ui;

public interface TournamentActivityFragment_GeneratedInjector {
  void injectTournamentActivityFragment(TournamentActivityFragment tournamentActivityFragment);
}

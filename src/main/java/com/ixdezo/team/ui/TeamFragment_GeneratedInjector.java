package com.ixdezo.team.ui;

/**
 * Fills TeamFragment's injected members. Call it before the fragment uses them.
 */
public interface TeamFragment_GeneratedInjector {
  void injectTeamFragment(TeamFragment teamFragment);
}

/*
 * The fragment's Hilt component is cast to this to inject a ChallengesFragment.
 */
package com.ixdezo.challenges.ui;

public interface ChallengesFragment_GeneratedInjector {
  void injectChallengesFragment(ChallengesFragment challengesFragment);
}

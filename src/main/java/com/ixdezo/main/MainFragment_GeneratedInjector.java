/*
 * Lets the fragment's component fill MainFragment's injected members; Hilt_MainFragment.inject
 * calls it.
 */
package com.ixdezo.main;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}

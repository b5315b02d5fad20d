package com.ixdezo.activity;

/**
 * Fills UserActivityFragment's injected members. Call it before the fragment uses them.
 */
public interface UserActivityFragment_GeneratedInjector {
  void injectUserActivityFragment(UserActivityFragment userActivityFragment);
}

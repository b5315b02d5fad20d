package com.ixdezo.profile.ui;

/**
 * Fills ProfileFragment's injected members. Call it before the fragment uses them.
 */
public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}

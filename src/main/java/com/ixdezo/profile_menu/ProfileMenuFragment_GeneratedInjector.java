package com.ixdezo.profile_menu;

/**
 * Fills ProfileMenuFragment's injected members. Call it before the fragment uses them.
 */
public interface ProfileMenuFragment_GeneratedInjector {
  void injectProfileMenuFragment(ProfileMenuFragment profileMenuFragment);
}

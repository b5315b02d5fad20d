/*
 * Fills FollowersFragment's injected members; call it before the fragment uses them.
 */
package com.ixdezo.profile.ui;

public interface FollowersFragment_GeneratedInjector {
  void injectFollowersFragment(FollowersFragment followersFragment);
}

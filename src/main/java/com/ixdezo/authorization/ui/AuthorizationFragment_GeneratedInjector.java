/*
 * Hilt_AuthorizationFragment.inject() casts its component to this to inject the fragment.
 */
package com.ixdezo.authorization.ui;

public interface AuthorizationFragment_GeneratedInjector {
  void injectAuthorizationFragment(AuthorizationFragment authorizationFragment);
}

/*
 * Declares the method Dagger uses to inject members into a ChangeEmailLoginFragment.
 */
package com.ixdezo.authorization.ui;

public interface ChangeEmailLoginFragment_GeneratedInjector {
  void injectChangeEmailLoginFragment(ChangeEmailLoginFragment changeEmailLoginFragment);
}

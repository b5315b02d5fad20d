/*
 * Declares the single method through which DoublesTennisInvitationFragment's injected members get
 * filled.
 */
package com.ixdezo.doubles_tennis;

public interface DoublesTennisInvitationFragment_GeneratedInjector {
  void injectDoublesTennisInvitationFragment(DoublesTennisInvitationFragment doublesTennisInvitationFragment);
}

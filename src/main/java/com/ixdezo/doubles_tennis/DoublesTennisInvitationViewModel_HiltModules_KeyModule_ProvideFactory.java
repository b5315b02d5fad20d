/*
 * Supplies the String that DoublesTennisInvitationViewModel_HiltModules.KeyModule provides,
 * checked to be non-null, from one shared factory instance.
 */
package com.ixdezo.doubles_tennis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DoublesTennisInvitationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DoublesTennisInvitationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // create() returns the same instance every time, which works because the factory keeps no
    // state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DoublesTennisInvitationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class lets the JVM build INSTANCE only when create() first reaches it.
   */
  private static final class InstanceHolder {
    private static final DoublesTennisInvitationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DoublesTennisInvitationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

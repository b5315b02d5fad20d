/*
 * Supplies the PenaltyViewModel key string as a Factory. get() and provide() both return
 * KeyModule.provide() after a non-null check, and create() returns one shared instance.
 */
package com.ixdezo.challenges.ui.penalty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PenaltyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PenaltyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null. Since that method
    // returns a string literal, the check always passes here.
    return Preconditions.checkNotNullFromProvides(PenaltyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Held in a nested class so the instance is created on the first create() call, once, without
     * explicit locking.
     */
    private static final PenaltyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PenaltyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

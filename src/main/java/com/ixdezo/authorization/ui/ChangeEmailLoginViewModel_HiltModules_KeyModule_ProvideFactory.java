/*
 * Wraps the key string from ChangeEmailLoginViewModel_HiltModules.KeyModule in a Dagger Factory.
 * get delegates to the static provide, and create returns the one instance held in InstanceHolder.
 */
package com.ixdezo.authorization.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeEmailLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeEmailLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null result from the module method by throwing, so only
    // non-null strings are contributed to the key set.
    return Preconditions.checkNotNullFromProvides(ChangeEmailLoginViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChangeEmailLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeEmailLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

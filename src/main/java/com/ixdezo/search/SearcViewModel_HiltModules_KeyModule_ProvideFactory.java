/*
 * Wraps the key string from SearcViewModel_HiltModules.KeyModule in a Dagger Factory. get forwards
 * to the static provide, and create returns the one shared instance.
 */
package com.ixdezo.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearcViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearcViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method makes checkNotNullFromProvides throw instead of contributing
    // null.
    return Preconditions.checkNotNullFromProvides(SearcViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearcViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearcViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

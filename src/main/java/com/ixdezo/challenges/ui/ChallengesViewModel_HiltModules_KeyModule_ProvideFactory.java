/*
 * Exposes the ChallengesViewModel key string as a Factory. get() delegates to provide(), which
 * returns KeyModule.provide() after a non-null check, and create() returns one shared instance.
 */
package com.ixdezo.challenges.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChallengesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChallengesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChallengesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized only when create() first reads it, so the single factory is
     * built lazily and only once per class loader.
     */
    private static final ChallengesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Provides the TournamentActivityViewModel key string through a Factory. Both get() and provide()
 * end in KeyModule.provide() wrapped in a non-null check, and create() always returns the same
 * shared instance.
 */
package com.ixdezo.challenges.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TournamentActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TournamentActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TournamentActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The nested holder is initialized by the JVM on the first call to create(), which delays
     * building this one instance until it is needed.
     */
    private static final TournamentActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TournamentActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

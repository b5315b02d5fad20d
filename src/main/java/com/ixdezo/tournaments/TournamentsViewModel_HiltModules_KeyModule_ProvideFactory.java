/*
 * Supplies KeyModule's key string as a Dagger Factory and shares one stateless factory instance.
 * provide passes the string through checkNotNullFromProvides, so a null key fails at once.
 */
package com.ixdezo.tournaments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TournamentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TournamentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TournamentsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, and the JVM does that
   * once without extra locking.
   */
  private static final class InstanceHolder {
    private static final TournamentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TournamentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Dagger factory for the key string from FanClubH2HViewModel_HiltModules.KeyModule.provide(). Both
 * get() and the static provide() return it after a non-null check, and create() returns one shared
 * instance.
 */
package by.meldazo.olimpbattle.fragments.tournaments.fan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FanClubH2HViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FanClubH2HViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returned null, so a null key fails here
    // instead of going into the set.
    return Preconditions.checkNotNullFromProvides(FanClubH2HViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only on the first create() call, which gives a lazily built
   * single instance without explicit locking.
   */
  private static final class InstanceHolder {
    private static final FanClubH2HViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FanClubH2HViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

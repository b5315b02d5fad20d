/*
 * Exposes the LocPlayoffTabViewModel class name from its KeyModule through Dagger's
 * Factory<String>, and create always returns the same instance.
 */
package by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocPlayoffTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocPlayoffTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Ensures the provided string is non-null and throws otherwise.
    return Preconditions.checkNotNullFromProvides(LocPlayoffTabViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE once, when create first loads this holder.
   */
  private static final class InstanceHolder {
    private static final LocPlayoffTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocPlayoffTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

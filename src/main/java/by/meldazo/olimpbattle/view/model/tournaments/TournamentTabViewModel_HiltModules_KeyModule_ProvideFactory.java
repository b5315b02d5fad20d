/*
 * Exposes the TournamentTabViewModel key string as a Factory of String. Both get and the static
 * provide return KeyModule.provide after a non-null check, and create always returns the single
 * instance held in the nested holder class.
 */
package by.meldazo.olimpbattle.view.model.tournaments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TournamentTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TournamentTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TournamentTabViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TournamentTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TournamentTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

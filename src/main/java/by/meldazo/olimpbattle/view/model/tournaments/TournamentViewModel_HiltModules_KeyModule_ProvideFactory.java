/*
 * Exposes KeyModule.provide as a Dagger Factory<String>, with one shared instance created when
 * InstanceHolder is first touched.
 */
package by.meldazo.olimpbattle.view.model.tournaments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TournamentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TournamentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(TournamentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TournamentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TournamentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Gives Dagger the string from CreateTournamentViewModel_HiltModules.KeyModule.provide, which
 * checkNotNullFromProvides rejects if null; get and the static provide return the same value.
 */
package by.meldazo.olimpbattle.view.model.tournaments.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateTournamentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateTournamentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateTournamentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization of this holder creates the one shared instance on the first create call.
   */
  private static final class InstanceHolder {
    private static final CreateTournamentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateTournamentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

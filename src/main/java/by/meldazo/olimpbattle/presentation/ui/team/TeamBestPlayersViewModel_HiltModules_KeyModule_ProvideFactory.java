/*
 * Supplies the string from TeamBestPlayersViewModel_HiltModules.KeyModule through one shared
 * factory; get delegates to the static provide.
 */
package by.meldazo.olimpbattle.presentation.ui.team;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamBestPlayersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeamBestPlayersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(TeamBestPlayersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to the holder, so every create call returns this one instance.
     */
    private static final TeamBestPlayersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamBestPlayersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps TeamLogViewModel_HiltModules.KeyModule.provide in a Dagger Factory of String; get calls
 * the static provide, and create returns one instance held in InstanceHolder.
 */
package by.valrerex.presentation.ui.team;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamLogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeamLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key stops here.
    return Preconditions.checkNotNullFromProvides(TeamLogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TeamLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamLogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

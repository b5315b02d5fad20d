/*
 * Exposes AlliancesContainerViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String;
 * get delegates to the static provide, and create always returns the single instance held in
 * InstanceHolder.
 */
package by.valrerex.presentation.ui.tournament.alliances;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlliancesContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlliancesContainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null name never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(AlliancesContainerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AlliancesContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlliancesContainerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

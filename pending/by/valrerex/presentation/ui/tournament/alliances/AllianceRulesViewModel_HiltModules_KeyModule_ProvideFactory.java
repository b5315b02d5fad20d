/*
 * Exposes AllianceRulesViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String; get
 * and the static provide return the same name, and create hands out one instance held in
 * InstanceHolder.
 */
package by.valrerex.presentation.ui.tournament.alliances;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllianceRulesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllianceRulesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the module method makes checkNotNullFromProvides throw, so no null string
    // reaches the multibound set.
    return Preconditions.checkNotNullFromProvides(AllianceRulesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AllianceRulesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllianceRulesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Provides the penalty kick view model key to Dagger through a shared factory: create returns the
 * holder's single instance, and get and provide both return KeyModule's string after a null check.
 */
package by.valrerex.presentation.ui.ladder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LadderPenaltyKickViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide, so instance and static callers get the same string.
    return provide();
  }

  public static LadderPenaltyKickViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LadderPenaltyKickViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LadderPenaltyKickViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LadderPenaltyKickViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

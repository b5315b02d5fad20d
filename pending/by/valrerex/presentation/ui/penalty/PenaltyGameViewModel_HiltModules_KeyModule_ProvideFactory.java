/*
 * Supplies the PenaltyGameViewModel key string as a Dagger Factory. get() and the static provide()
 * both delegate to KeyModule.provide(), and create() hands out one shared instance.
 */
package by.valrerex.presentation.ui.penalty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PenaltyGameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PenaltyGameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is only loaded on first access, so the single instance is created lazily
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PenaltyGameViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PenaltyGameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PenaltyGameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

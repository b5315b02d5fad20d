/*
 * Provides the PenaltyPrizeSelectorViewModel key string as a Dagger Factory. get() and the static
 * provide() both delegate to KeyModule.provide(), and create() returns a single lazily created
 * instance from InstanceHolder.
 */
package by.valrerex.presentation.ui.penalty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PenaltyPrizeSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PenaltyPrizeSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method yields null.
    return Preconditions.checkNotNullFromProvides(PenaltyPrizeSelectorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PenaltyPrizeSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PenaltyPrizeSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

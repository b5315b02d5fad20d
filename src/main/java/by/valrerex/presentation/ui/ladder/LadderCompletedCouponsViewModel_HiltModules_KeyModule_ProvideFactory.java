/*
 * Supplies the completed coupons view model key to Dagger: get delegates to the static provide,
 * which null-checks KeyModule's string, and create returns one shared factory.
 */
package by.valrerex.presentation.ui.ladder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LadderCompletedCouponsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LadderCompletedCouponsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module ever yields null, so the key set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(LadderCompletedCouponsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LadderCompletedCouponsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LadderCompletedCouponsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

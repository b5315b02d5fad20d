/*
 * Exposes the prediction view model key as a Dagger factory: get delegates to the static provide,
 * which calls KeyModule.provide, and create returns a single lazily built instance.
 */
package by.valrerex.presentation.ui.ladder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LadderMakeViewPredictionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LadderMakeViewPredictionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null rather than passing null on to
    // the set.
    return Preconditions.checkNotNullFromProvides(LadderMakeViewPredictionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LadderMakeViewPredictionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LadderMakeViewPredictionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Serves the history view model key to Dagger: create returns a single shared factory, and get and
 * provide return KeyModule's string after a null check.
 */
package by.valrerex.presentation.ui.ladder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LadderHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LadderHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always the same instance, made when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LadderHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LadderHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LadderHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

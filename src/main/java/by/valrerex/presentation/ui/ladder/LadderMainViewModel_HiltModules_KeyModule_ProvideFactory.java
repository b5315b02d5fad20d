/*
 * Provides the main ladder view model key to Dagger: get and the static provide both return
 * KeyModule's string through a null check, and create returns one lazily built instance.
 */
package by.valrerex.presentation.ui.ladder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LadderMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LadderMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Fails with an exception instead of returning null if KeyModule.provide yields null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LadderMainViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LadderMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LadderMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

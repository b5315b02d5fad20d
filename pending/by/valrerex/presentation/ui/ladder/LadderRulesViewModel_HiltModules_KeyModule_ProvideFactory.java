/*
 * Returns the rules view model key to Dagger: get and provide both call KeyModule.provide through
 * a null check, and create reuses one lazily made instance.
 */
package by.valrerex.presentation.ui.ladder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LadderRulesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LadderRulesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LadderRulesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on first use of the holder, giving one instance for every create call.
     */
    private static final LadderRulesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LadderRulesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

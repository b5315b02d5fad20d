/*
 * Hands Dagger the LiveMatchesViewModel key string from LiveMatchesViewModel_HiltModules.KeyModule
 * through one shared, stateless factory instance.
 */
package by.meldazo.olimpbattle.view.model.betting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveMatchesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveMatchesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers creating INSTANCE until the first create call and then returns that
    // same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LiveMatchesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LiveMatchesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveMatchesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes FanclubDetailsViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of String,
 * failing at once through checkNotNullFromProvides if the key is null. The factory has no state,
 * so every create() call returns the single InstanceHolder instance.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FanclubDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FanclubDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FanclubDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FanclubDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FanclubDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes FanTopViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of String and
 * rejects a null result. The factory has no fields, so one lazily loaded InstanceHolder instance
 * serves every create() call.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FanTopViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FanTopViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FanTopViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FanTopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FanTopViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

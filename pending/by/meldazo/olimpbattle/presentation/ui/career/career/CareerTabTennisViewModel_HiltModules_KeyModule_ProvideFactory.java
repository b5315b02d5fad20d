/*
 * Provides the key string of CareerTabTennisViewModel to Dagger by forwarding to
 * KeyModule.provide, and throws if the result is null.
 */
package by.meldazo.olimpbattle.presentation.ui.career.career;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CareerTabTennisViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CareerTabTennisViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one stateless shared instance, created lazily by the nested holder on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CareerTabTennisViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CareerTabTennisViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CareerTabTennisViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

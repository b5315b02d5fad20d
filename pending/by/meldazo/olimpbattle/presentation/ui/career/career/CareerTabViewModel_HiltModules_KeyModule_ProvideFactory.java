/*
 * Exposes the key string of CareerTabViewModel as a Dagger Factory. It delegates to
 * KeyModule.provide and throws on a null result.
 */
package by.meldazo.olimpbattle.presentation.ui.career.career;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CareerTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CareerTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CareerTabViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creating this single shared instance until create first reads it.
     */
    private static final CareerTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CareerTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

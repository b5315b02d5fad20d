/*
 * Supplies the CareerTransfersViewModel key string through Dagger's Factory interface. One shared
 * instance serves every create call.
 */
package by.meldazo.olimpbattle.presentation.ui.career.transfers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CareerTransfersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CareerTransfersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // If KeyModule.provide returns null, this call throws a NullPointerException, so callers never
  // receive a null key.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CareerTransfersViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created when create first reaches this holder, and class initialization ensures
  // that happens only once, even under concurrent calls.
  private static final class InstanceHolder {
    private static final CareerTransfersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CareerTransfersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

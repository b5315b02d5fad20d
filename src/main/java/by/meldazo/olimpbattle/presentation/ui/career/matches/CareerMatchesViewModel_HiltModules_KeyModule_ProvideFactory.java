/*
 * Supplies the CareerMatchesViewModel key string through Dagger's Factory interface. One shared
 * instance serves every create call.
 */
package by.meldazo.olimpbattle.presentation.ui.career.matches;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CareerMatchesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CareerMatchesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // If KeyModule.provide returns null, this call throws a NullPointerException instead of passing
  // the null on.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CareerMatchesViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created when create first reaches this holder, and class initialization ensures
  // that happens only once, even under concurrent calls.
  private static final class InstanceHolder {
    private static final CareerMatchesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CareerMatchesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

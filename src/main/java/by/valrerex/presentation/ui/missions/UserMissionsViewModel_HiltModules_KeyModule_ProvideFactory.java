/*
 * Adapts KeyModule.provide() to Factory<String>: get() and the static provide() both return the
 * null-checked name, and create() always returns the single holder instance.
 */
package by.valrerex.presentation.ui.missions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserMissionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserMissionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of passing a null from the module.
    return Preconditions.checkNotNullFromProvides(UserMissionsViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM sets this up once, on first access from create().
  private static final class InstanceHolder {
    private static final UserMissionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserMissionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Hands the key string from ChoosePersonalBuffViewModel_HiltModules.KeyModule to Dagger as a
 * Factory. Both get() and the static provide() return KeyModule.provide() after a null check, and
 * create() always returns one shared instance.
 */
package by.valrerex.presentation.ui.profile.buff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChoosePersonalBuffViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChoosePersonalBuffViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null key never reaches the key set.
    return Preconditions.checkNotNullFromProvides(ChoosePersonalBuffViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom creates the single instance on first access through create(), and class
   * initialization makes that instance shared across threads.
   */
  private static final class InstanceHolder {
    private static final ChoosePersonalBuffViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChoosePersonalBuffViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Serves UserSelectionViewModel's key string through Dagger's Factory<String>; both get() and
 * provide() end in the module call plus a null check, and create() always returns the same
 * instance.
 */
package by.valrerex.presentation.ui.transactions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserSelectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialised on first use of create(), so no locking is needed.
   */
  private static final class InstanceHolder {
    private static final UserSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

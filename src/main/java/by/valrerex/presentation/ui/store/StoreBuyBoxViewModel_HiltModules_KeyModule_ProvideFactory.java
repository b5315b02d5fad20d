/*
 * Dagger factory for the key string from StoreBuyBoxViewModel_HiltModules.KeyModule. Both get and
 * provide call the module method, and create returns a single shared instance.
 */
package by.valrerex.presentation.ui.store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreBuyBoxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoreBuyBoxViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails fast when the module method returns null, so a null key never
    // joins the set.
    return Preconditions.checkNotNullFromProvides(StoreBuyBoxViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StoreBuyBoxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreBuyBoxViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

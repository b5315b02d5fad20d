/*
 * Dagger factory for the key string that BofpStoreViewModel_HiltModules.KeyModule contributes.
 * Both get and provide delegate to the module method, and create always returns one lazily built
 * instance.
 */
package by.valrerex.presentation.ui.store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BofpStoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BofpStoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key is never added to
    // the set.
    return Preconditions.checkNotNullFromProvides(BofpStoreViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BofpStoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BofpStoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the DividendsViewModel key string through one lazily created shared factory, and throws
 * if KeyModule.provide ever yields null.
 */
package by.valrerex.presentation.ui.stocks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DividendsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DividendsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The literal returned by KeyModule.provide is non-null, so this check passes and the string
    // comes back as is.
    return Preconditions.checkNotNullFromProvides(DividendsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DividendsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DividendsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

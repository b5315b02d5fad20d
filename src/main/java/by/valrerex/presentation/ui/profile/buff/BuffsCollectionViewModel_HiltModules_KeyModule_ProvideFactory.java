/*
 * Wraps KeyModule.provide as a Dagger Factory of String. Both get and the static provide return
 * the BuffsCollectionViewModel key, checked by checkNotNullFromProvides, which throws if it is
 * null.
 */
package by.valrerex.presentation.ui.profile.buff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuffsCollectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BuffsCollectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BuffsCollectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE once, when create first reaches this holder, and later calls reuse it.
   */
  private static final class InstanceHolder {
    private static final BuffsCollectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuffsCollectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

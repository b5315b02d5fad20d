/*
 * Supplies TranslationViewModel's map key string as a Dagger Factory, delegating to
 * KeyModule.provide() and rejecting a null result with checkNotNullFromProvides.
 */
package by.meldazo.olimpbattle.view.model.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TranslationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TranslationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TranslationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the JVM creates INSTANCE once, on the first create() call, so every caller shares
   * one stateless factory.
   */
  private static final class InstanceHolder {
    private static final TranslationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TranslationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

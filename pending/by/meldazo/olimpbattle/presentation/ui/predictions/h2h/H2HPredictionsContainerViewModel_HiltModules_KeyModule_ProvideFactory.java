/*
 * Supplies the key string from H2HPredictionsContainerViewModel_HiltModules.KeyModule through one
 * shared factory. Both get and the static provide return the checked result of KeyModule.provide.
 */
package by.meldazo.olimpbattle.presentation.ui.predictions.h2h;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class H2HPredictionsContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static H2HPredictionsContainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(H2HPredictionsContainerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized by the JVM only on first access, so the single instance is
     * created lazily and thread-safely.
     */
    private static final H2HPredictionsContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new H2HPredictionsContainerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

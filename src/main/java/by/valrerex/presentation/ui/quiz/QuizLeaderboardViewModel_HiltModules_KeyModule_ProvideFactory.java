/*
 * Exposes QuizLeaderboardViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of String,
 * with a null check on the returned key and a single shared factory instance returned by create().
 */
package by.valrerex.presentation.ui.quiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuizLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuizLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method returned null, checkNotNullFromProvides would throw a
    // NullPointerException here instead of letting null into the key set.
    return Preconditions.checkNotNullFromProvides(QuizLeaderboardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class is initialized only when create() first reads INSTANCE, and the JVM's
   * class initialization ensures that exactly one instance exists.
   */
  private static final class InstanceHolder {
    private static final QuizLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuizLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

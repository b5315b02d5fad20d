/*
 * Supplies QuizStatsViewModel_HiltModules.KeyModule.provide() to Dagger as a Factory of String.
 * The key is null-checked in provide(), and create() hands out one shared instance.
 */
package by.valrerex.presentation.ui.quiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuizStatsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuizStatsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException, so the key set never receives null.
    return Preconditions.checkNotNullFromProvides(QuizStatsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built when InstanceHolder is first initialized through create(), and that
   * happens at most once.
   */
  private static final class InstanceHolder {
    private static final QuizStatsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuizStatsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

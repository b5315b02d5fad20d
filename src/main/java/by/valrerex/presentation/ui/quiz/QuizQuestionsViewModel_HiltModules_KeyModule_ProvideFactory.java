/*
 * Wraps QuizQuestionsViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of String. Both
 * get() and provide() null-check the key, and create() always returns the same instance.
 */
package by.valrerex.presentation.ui.quiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuizQuestionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuizQuestionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null result from the module method with a
    // NullPointerException before the key is used.
    return Preconditions.checkNotNullFromProvides(QuizQuestionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holding the instance in a nested class defers its creation until the first create() call, and
   * class initialization makes it a single shared object.
   */
  private static final class InstanceHolder {
    private static final QuizQuestionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuizQuestionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

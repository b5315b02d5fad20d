/*
 * A component that implements this interface injects the fields of an existing
 * QuizQuestionsFragment.
 */
package by.valrerex.presentation.ui.quiz;

public interface QuizQuestionsFragment_GeneratedInjector {
  void injectQuizQuestionsFragment(QuizQuestionsFragment quizQuestionsFragment);
}

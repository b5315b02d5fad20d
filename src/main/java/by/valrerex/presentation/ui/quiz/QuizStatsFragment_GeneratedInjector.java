/*
 * A component that implements this interface injects the fields of an existing QuizStatsFragment.
 */
package by.valrerex.presentation.ui.quiz;

public interface QuizStatsFragment_GeneratedInjector {
  void injectQuizStatsFragment(QuizStatsFragment quizStatsFragment);
}

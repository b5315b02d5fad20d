/*
 * Lets Hilt_QuizLeaderboardFragment.inject cast the fragment's component to this type and fill a
 * QuizLeaderboardFragment's fields.
 */
package by.valrerex.presentation.ui.quiz;

public interface QuizLeaderboardFragment_GeneratedInjector {
  void injectQuizLeaderboardFragment(QuizLeaderboardFragment quizLeaderboardFragment);
}

package by.valrerex.presentation.viewstate.quiz

/** The result shown when the quiz ends: right answers of all, and the points won. */
data class QuizCompleteViewState(
    val rightAnswers: Int,
    val questionsCount: Int,
    val points: Int,
)

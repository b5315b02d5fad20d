package by.valrerex.presentation.viewstate.quiz

import by.valrerex.presentation.common.views.CircularTimer

/**
 * The question on screen: its text and picture, its timer, and its answers with their ids
 * (answers[i] shows answerIds[i]).
 */
data class QuizQuestionViewState(
    val id: Long,
    val position: Int,
    val quizName: String,
    val text: String,
    val img: String?,
    val timer: QuizTimerViewState,
    val answerIds: List<Long>,
    val answers: List<QuizAnswerViewState>,
    val isLast: Boolean,
) {
    val state: CircularTimer.State get() = timer.state
}

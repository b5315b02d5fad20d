/*
 * Builds the question screen's state from the view model's state, then lets the screen move it
 * through timer states without rebuilding it. invoke copies the question, picks the timer's look
 * from the question type, and derives each answer's state. getMutatedState recomputes those states
 * from the stored answerIds, which must stay index-aligned with answers. Both go through
 * answerState, so once the right answer's id is known it outranks the timer's state.
 */
package by.valrerex.presentation.viewstate.quiz

import by.valrerex.domain.models.quiz.QuestionType
import by.valrerex.presentation.common.views.CircularTimer
import by.valrerex.presentation.ui.quiz.QuizQuestionsViewModel
import javax.inject.Inject

class QuizQuestionViewStateMapper @Inject constructor() {

    operator fun invoke(state: QuizQuestionsViewModel.QuizQuestionViewModelState): QuizQuestionViewState {
        val quiz = state.quiz
        return QuizQuestionViewState(
            id = quiz.id,
            position = state.position,
            quizName = quiz.quizName,
            text = quiz.text,
            img = quiz.img,
            timer = QuizTimerViewState(
                time = quiz.time,
                state = state.state,
                type = if (quiz.questionType == QuestionType.BOFP) CircularTimer.Type.BOFP else CircularTimer.Type.SPORT,
                points = null,
            ),
            answerIds = quiz.answers.map { it.id },
            answers = quiz.answers.map {
                QuizAnswerViewState(it.text, answerState(state.state, it.id, state.pickedAnswerId, state.rightAnswerId))
            },
            isLast = state.isLast,
        )
    }

    /**
     * The same question in another timer state. Once the right answer is known the answers show
     * which was right and which was picked wrongly; a picture sent with the result replaces the
     * question's.
     */
    fun getMutatedState(
        viewState: QuizQuestionViewState,
        state: CircularTimer.State,
        pickedAnswerId: Long? = null,
        rightAnswerId: Long? = null,
        earnedPoints: Int? = null,
        rightAnswerImg: String? = null,
    ): QuizQuestionViewState = viewState.copy(
        img = rightAnswerImg ?: viewState.img,
        timer = viewState.timer.copy(state = state, points = earnedPoints ?: viewState.timer.points),
        answers = viewState.answers.mapIndexed { index, answer ->
            answer.copy(state = answerState(state, viewState.answerIds[index], pickedAnswerId, rightAnswerId))
        },
    )

    private fun answerState(
        state: CircularTimer.State,
        answerId: Long,
        pickedAnswerId: Long?,
        rightAnswerId: Long?,
    ): QuizAnswerViewState.State = when {
        // This is checked first, so the right answer shows CORRECT even when it was also picked:
        // picked 5 and right 5 gives CORRECT.
        rightAnswerId != null && answerId == rightAnswerId -> QuizAnswerViewState.State.CORRECT
        // This is reached only by an answer that isn't the right one, so a picked answer here was
        // wrong; with no rightAnswerId nothing is marked WRONG.
        rightAnswerId != null && answerId == pickedAnswerId -> QuizAnswerViewState.State.WRONG
        // Before a result, answers are active only while the timer is ACTIVE; every other timer
        // state shows them INACTIVE.
        state == CircularTimer.State.ACTIVE -> QuizAnswerViewState.State.ACTIVE
        else -> QuizAnswerViewState.State.INACTIVE
    }
}

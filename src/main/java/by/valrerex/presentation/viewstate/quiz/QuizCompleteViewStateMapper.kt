/*
 * Maps a player's quiz stats to the completion screen's state; the points shown are the stats'
 * week points.
 */
package by.valrerex.presentation.viewstate.quiz

import by.valrerex.domain.models.quiz.QuizStats
import javax.inject.Inject

class QuizCompleteViewStateMapper @Inject constructor() {

    operator fun invoke(stats: QuizStats) = QuizCompleteViewState(
        rightAnswers = stats.rightAnswers,
        questionsCount = stats.questionsCount,
        points = stats.weekPoints,
    )
}

package by.valrerex.presentation.viewstate.quiz

import java.util.Date

/** The quiz's start screen: the running quiz (null id when none runs) and the player's points. */
data class QuizStatsViewState(
    val quizId: Long?,
    val name: String,
    val endDate: Date?,
    val weekPoints: Int,
    val totalPoints: Int,
)

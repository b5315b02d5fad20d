package by.valrerex.presentation.viewstate.quiz

import by.valrerex.presentation.common.decorators.Positionable

/** A quiz leaderboard row; rightAnswers and points are shown as given. */
data class QuizLeaderboardItemViewState(
    val userId: Long,
    val position: Long,
    val place: Int,
    val name: String?,
    val teamName: String?,
    val img: String?,
    val rightAnswers: String,
    val points: String,
) : Positionable

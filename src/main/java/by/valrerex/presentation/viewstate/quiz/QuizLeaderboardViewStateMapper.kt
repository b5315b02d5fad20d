/*
 * Maps a leaderboard user to a row: its place serves both as the row's Long position and as the
 * shown place, and both counts become strings.
 */
package by.valrerex.presentation.viewstate.quiz

import by.valrerex.domain.models.quiz.QuizLeaderboardUser
import javax.inject.Inject

class QuizLeaderboardViewStateMapper @Inject constructor() {

    operator fun invoke(user: QuizLeaderboardUser) = QuizLeaderboardItemViewState(
        userId = user.userId,
        position = user.place.toLong(),
        place = user.place,
        name = user.name,
        teamName = user.teamName,
        img = user.img,
        rightAnswers = user.rightAnswers.toString(),
        points = user.points.toString(),
    )
}

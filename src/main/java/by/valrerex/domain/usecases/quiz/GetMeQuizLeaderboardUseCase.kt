package by.valrerex.domain.usecases.quiz

import by.valrerex.domain.models.quiz.QuizLeaderboardUser

interface GetMeQuizLeaderboardUseCase {

    /** The signed-in player's own row of the quiz leaderboard. */
    suspend operator fun invoke(): QuizLeaderboardUser

}

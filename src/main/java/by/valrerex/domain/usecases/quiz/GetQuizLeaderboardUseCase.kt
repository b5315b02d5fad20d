package by.valrerex.domain.usecases.quiz

import by.valrerex.domain.models.quiz.QuizLeaderboardUser

interface GetQuizLeaderboardUseCase {

    /** The quiz leaderboard, best first. */
    suspend operator fun invoke(): List<QuizLeaderboardUser>

}

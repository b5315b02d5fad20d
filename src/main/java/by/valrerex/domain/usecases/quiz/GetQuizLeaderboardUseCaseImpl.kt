/*
 * Fetches the quiz leaderboard from QuizRepository.
 */
package by.valrerex.domain.usecases.quiz

import by.valrerex.domain.models.quiz.QuizLeaderboardUser
import by.valrerex.domain.repository.QuizRepository
import javax.inject.Inject

class GetQuizLeaderboardUseCaseImpl @Inject constructor(
    private val repository: QuizRepository
) : GetQuizLeaderboardUseCase {

    /**
     * The list keeps whatever order getLeaderboard returns; nothing is sorted here.
     */
    override suspend fun invoke(): List<QuizLeaderboardUser> = repository.getLeaderboard()

}

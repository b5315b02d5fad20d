/*
 * Fetches the signed-in player's own leaderboard row from QuizRepository.
 */
package by.valrerex.domain.usecases.quiz

import by.valrerex.domain.models.quiz.QuizLeaderboardUser
import by.valrerex.domain.repository.QuizRepository
import javax.inject.Inject

class GetMeQuizLeaderboardUseCaseImpl @Inject constructor(
    private val repository: QuizRepository
) : GetMeQuizLeaderboardUseCase {

    /**
     * Takes no quiz id; the row comes from getMyLeaderboardPlace as is.
     */
    override suspend fun invoke(): QuizLeaderboardUser = repository.getMyLeaderboardPlace()

}

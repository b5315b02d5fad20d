/*
 * Fetches the player's quiz stats from QuizRepository.
 */
package by.valrerex.domain.usecases.quiz

import by.valrerex.domain.repository.QuizRepository
import by.valrerex.domain.models.quiz.QuizStats
import javax.inject.Inject

class GetQuizStatsUseCaseImpl @Inject constructor(
    private val repository: QuizRepository
) : GetQuizStatsUseCase {

    /**
     * Needs no argument and returns the stats as given.
     */
    override suspend fun invoke(): QuizStats = repository.getStats()

}

/*
 * Completes a quiz through QuizRepository.
 */
package by.valrerex.domain.usecases.quiz

import by.valrerex.domain.repository.QuizRepository
import by.valrerex.domain.models.quiz.QuizStats
import javax.inject.Inject

class QuizCompleteUseCaseImpl @Inject constructor(
    private val repository: QuizRepository
) : QuizCompleteUseCase {

    /**
     * The result is the QuizStats that complete returns, not a fresh getStats.
     */
    override suspend fun invoke(quizId: Long): QuizStats = repository.complete(quizId)

}

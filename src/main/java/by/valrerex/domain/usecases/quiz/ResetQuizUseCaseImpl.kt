/*
 * Restarts a quiz through QuizRepository.
 */
package by.valrerex.domain.usecases.quiz

import by.valrerex.domain.repository.QuizRepository
import javax.inject.Inject

class ResetQuizUseCaseImpl @Inject constructor(
    private val repository: QuizRepository
) : ResetQuizUseCase {

    /**
     * Does not call checkReset first; it only forwards the reset.
     */
    override suspend fun invoke(quizId: Long) = repository.reset(quizId)

}

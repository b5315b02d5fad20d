/*
 * Asks QuizRepository whether a quiz may be restarted.
 */
package by.valrerex.domain.usecases.quiz

import by.valrerex.domain.repository.QuizRepository
import javax.inject.Inject

class CheckResetQuizUseCaseImpl @Inject constructor(
    private val repository: QuizRepository
) : CheckResetQuizUseCase {

    /**
     * The Boolean comes straight from checkReset.
     */
    override suspend fun invoke(quizId: Long): Boolean = repository.checkReset(quizId)

}

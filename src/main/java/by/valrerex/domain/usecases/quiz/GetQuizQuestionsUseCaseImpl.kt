/*
 * Fetches a quiz's questions from QuizRepository.
 */
package by.valrerex.domain.usecases.quiz

import by.valrerex.domain.repository.QuizRepository
import by.valrerex.domain.models.quiz.QuizQuestion
import javax.inject.Inject

class GetQuizQuestionsUseCaseImpl @Inject constructor(
    private val repository: QuizRepository
) : GetQuizQuestionsUseCase {

    /**
     * No reordering or filtering happens here, so the questions keep the repository's order.
     */
    override suspend fun invoke(quizId: Long): List<QuizQuestion> = repository.getQuestions(quizId)

}

/*
 * Sends a quiz answer through QuizRepository.
 */
package by.valrerex.domain.usecases.quiz

import by.valrerex.domain.repository.QuizRepository
import by.valrerex.domain.models.quiz.QuizQuestionAnswer
import javax.inject.Inject

class SendQuizQuestionAnswerUseCaseImpl @Inject constructor(
    private val repository: QuizRepository
) : SendQuizQuestionAnswerUseCase {

    /**
     * A null answerId reaches the repository as null, alongside the quiz and question ids.
     */
    override suspend fun invoke(quizId: Long, questionId: Long, answerId: Long?): QuizQuestionAnswer = repository.sendAnswer(quizId, questionId, answerId)

}

package by.valrerex.domain.usecases.quiz

import by.valrerex.domain.models.quiz.QuizQuestionAnswer

interface SendQuizQuestionAnswerUseCase {

    /** A null answerId records the question as unanswered. */
    suspend operator fun invoke(quizId: Long, questionId: Long, answerId: Long?): QuizQuestionAnswer

}

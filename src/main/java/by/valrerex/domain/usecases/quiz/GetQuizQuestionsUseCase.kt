package by.valrerex.domain.usecases.quiz

import by.valrerex.domain.models.quiz.QuizQuestion

interface GetQuizQuestionsUseCase {

    /** All questions of the quiz, in the order they are asked. */
    suspend operator fun invoke(quizId: Long): List<QuizQuestion>

}

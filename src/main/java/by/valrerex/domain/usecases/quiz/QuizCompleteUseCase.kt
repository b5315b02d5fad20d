package by.valrerex.domain.usecases.quiz

import by.valrerex.domain.models.quiz.QuizStats

interface QuizCompleteUseCase {

    /** Ends the quiz and returns the player's result. */
    suspend operator fun invoke(quizId: Long): QuizStats

}

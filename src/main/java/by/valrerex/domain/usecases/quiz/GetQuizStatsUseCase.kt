package by.valrerex.domain.usecases.quiz

import by.valrerex.domain.models.quiz.QuizStats

interface GetQuizStatsUseCase {

    /** The player's standing and the running quiz, if any. */
    suspend operator fun invoke(): QuizStats

}

package by.valrerex.domain.usecases.quiz

interface ResetQuizUseCase {

    /** Starts the quiz again from its first question. */
    suspend operator fun invoke(quizId: Long)

}

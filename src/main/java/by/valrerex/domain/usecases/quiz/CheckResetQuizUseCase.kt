package by.valrerex.domain.usecases.quiz

interface CheckResetQuizUseCase {

    /** Whether the quiz may be started again from its first question. */
    suspend operator fun invoke(quizId: Long): Boolean

}

package by.valrerex.domain.models.quiz

/** The server's verdict on an answer: the right answer, whether it was picked, the points won. */
data class QuizQuestionAnswer(
    val isCorrect: Boolean,
    val correctAnswerId: Long?,
    val earnedPoints: Int,
    val img: String?,
)

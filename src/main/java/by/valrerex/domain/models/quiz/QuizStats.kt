package by.valrerex.domain.models.quiz

import java.util.Date

/**
 * The player's quiz standing: the running quiz (null id when none runs), and the points of this
 * week and of all time.
 */
data class QuizStats(
    val quizId: Long?,
    val name: String,
    val endDate: Date?,
    val weekPoints: Int,
    val totalPoints: Int,
    val rightAnswers: Int,
    val questionsCount: Int,
)

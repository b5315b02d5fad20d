/*
 * Moshi models for QuizService's calls: stats, questions with their answer options, the answer
 * request and its result, the reset check, and leaderboard rows. Reading end_date into a Date
 * needs a Date adapter registered with Moshi.
 */
package by.valrerex.remote.model.quiz

import com.squareup.moshi.Json
import java.util.Date

/**
 * Every field is nullable, so a stats object with some keys absent still parses.
 */
data class QuizStatsResponse(
    @Json(name = "quiz_id") val quizId: Long?,
    @Json(name = "name") val name: String?,
    @Json(name = "end_date") val endDate: Date?,
    @Json(name = "week_points") val weekPoints: Int?,
    @Json(name = "total_points") val totalPoints: Int?,
    @Json(name = "right_answers") val rightAnswers: Int?,
    @Json(name = "questions_count") val questionsCount: Int?,
)

/**
 * id, text and answers are required. type and time are kept as sent, with no unit or meaning
 * applied here.
 */
data class QuizQuestionResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "quiz_name") val quizName: String?,
    @Json(name = "text") val text: String,
    @Json(name = "img") val img: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "time") val time: Long?,
    @Json(name = "answers") val answers: List<QuizAnswerOptionResponse>,
)

/**
 * Both fields are required, and the id is what goes back as answer_id in QuizAnswerRequest.
 */
data class QuizAnswerOptionResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "text") val text: String,
)

/**
 * answerId may be null. With Moshi's default settings a null is left out of the JSON rather than
 * written as null.
 */
data class QuizAnswerRequest(
    @Json(name = "answer_id") val answerId: Long?,
)

/**
 * Only isCorrect is required, so the other result fields may be absent.
 */
data class QuizAnswerResponse(
    @Json(name = "is_correct") val isCorrect: Boolean,
    @Json(name = "correct_answer_id") val correctAnswerId: Long?,
    @Json(name = "earned_points") val earnedPoints: Int?,
    @Json(name = "img") val img: String?,
)

data class QuizResetResponse(
    @Json(name = "is_resettable") val isResettable: Boolean,
)

/**
 * userId and place are required, while name, team, image and scores may be missing.
 */
data class QuizLeaderboardUserResponse(
    @Json(name = "user_id") val userId: Long,
    @Json(name = "place") val place: Int,
    @Json(name = "name") val name: String?,
    @Json(name = "team_name") val teamName: String?,
    @Json(name = "img") val img: String?,
    @Json(name = "right_answers") val rightAnswers: Int?,
    @Json(name = "points") val points: Int?,
)

/*
 * Retrofit calls for the weekly quiz, all under one path prefix. QuizStatsResponse carries a
 * quizId, and the question, answer, reset and complete calls take it as a path value. The two
 * leaderboard calls take no id.
 */
package by.valrerex.remote.services

import by.valrerex.remote.model.quiz.QuizAnswerRequest
import by.valrerex.remote.model.quiz.QuizAnswerResponse
import by.valrerex.remote.model.quiz.QuizLeaderboardUserResponse
import by.valrerex.remote.model.quiz.QuizQuestionResponse
import by.valrerex.remote.model.quiz.QuizResetResponse
import by.valrerex.remote.model.quiz.QuizStatsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The quiz of the week: the player's standing, the questions, answers, reset and completion, and
 * the leaderboard.
 */
interface QuizService {

    @GET("$SERVICE_PREFIX/stats")
    suspend fun getStats(): QuizStatsResponse

    /**
     * Each question's id from this list goes into sendAnswer along with the same quizId.
     */
    @GET("$SERVICE_PREFIX/{quizId}/questions")
    suspend fun getQuestions(@Path("quizId") quizId: Long): List<QuizQuestionResponse>

    @POST("$SERVICE_PREFIX/{quizId}/questions/{questionId}/answer")
    suspend fun sendAnswer(
        @Path("quizId") quizId: Long,
        @Path("questionId") questionId: Long,
        @Body request: QuizAnswerRequest,
    ): QuizAnswerResponse

    /**
     * This GET only reads whether a reset is allowed, while reset below is a POST with no response
     * body.
     */
    @GET("$SERVICE_PREFIX/{quizId}/reset")
    suspend fun checkReset(@Path("quizId") quizId: Long): QuizResetResponse

    @POST("$SERVICE_PREFIX/{quizId}/reset")
    suspend fun reset(@Path("quizId") quizId: Long)

    /**
     * Completing returns stats in the same shape as getStats.
     */
    @POST("$SERVICE_PREFIX/{quizId}/complete")
    suspend fun complete(@Path("quizId") quizId: Long): QuizStatsResponse

    @GET("$SERVICE_PREFIX/leaderboard")
    suspend fun getLeaderboard(): List<QuizLeaderboardUserResponse>

    /**
     * Returns the caller's own row, in the same shape as a leaderboard row.
     */
    @GET("$SERVICE_PREFIX/leaderboard/me")
    suspend fun getMyLeaderboardPlace(): QuizLeaderboardUserResponse

    /**
     * The prefix is a compile-time constant because annotation arguments must be constants.
     */
    companion object {
        private const val SERVICE_PREFIX = "v2/quiz"
    }
}

/*
 * Declares remote quiz operations as suspend functions, keyed by quizId except for the stats and
 * leaderboard calls. sendAnswer accepts a null answerId, and complete() returns the resulting
 * QuizStats.
 */
package by.valrerex.data.datasource

import by.valrerex.domain.models.quiz.QuizLeaderboardUser
import by.valrerex.domain.models.quiz.QuizQuestion
import by.valrerex.domain.models.quiz.QuizQuestionAnswer
import by.valrerex.domain.models.quiz.QuizStats

interface QuizRemoteDataSource {

    suspend fun getStats(): QuizStats

    suspend fun getQuestions(quizId: Long): List<QuizQuestion>

    suspend fun sendAnswer(quizId: Long, questionId: Long, answerId: Long?): QuizQuestionAnswer

    suspend fun checkReset(quizId: Long): Boolean

    suspend fun reset(quizId: Long)

    suspend fun complete(quizId: Long): QuizStats

    suspend fun getLeaderboard(): List<QuizLeaderboardUser>

    suspend fun getMyLeaderboardPlace(): QuizLeaderboardUser
}

/*
 * Passes every quiz call straight through to QuizRemoteDataSource with the same arguments. It adds
 * no caching, mapping, dispatcher switch or error handling, so results and exceptions reach the
 * caller exactly as the data source produces them.
 */
package by.valrerex.data.repository

import by.valrerex.data.datasource.QuizRemoteDataSource
import by.valrerex.domain.models.quiz.QuizLeaderboardUser
import by.valrerex.domain.models.quiz.QuizQuestion
import by.valrerex.domain.models.quiz.QuizQuestionAnswer
import by.valrerex.domain.models.quiz.QuizStats
import by.valrerex.domain.repository.QuizRepository
import javax.inject.Inject

class QuizRepositoryImpl @Inject constructor(
    private val dataSource: QuizRemoteDataSource,
) : QuizRepository {

    override suspend fun getStats(): QuizStats = dataSource.getStats()

    override suspend fun getQuestions(quizId: Long): List<QuizQuestion> = dataSource.getQuestions(quizId)

    /**
     * A null answerId is forwarded unchanged; the repository checks neither it nor the ids and
     * leaves that to the data source.
     */
    override suspend fun sendAnswer(quizId: Long, questionId: Long, answerId: Long?): QuizQuestionAnswer =
        dataSource.sendAnswer(quizId, questionId, answerId)

    override suspend fun checkReset(quizId: Long): Boolean = dataSource.checkReset(quizId)

    override suspend fun reset(quizId: Long) = dataSource.reset(quizId)

    override suspend fun complete(quizId: Long): QuizStats = dataSource.complete(quizId)

    override suspend fun getLeaderboard(): List<QuizLeaderboardUser> = dataSource.getLeaderboard()

    override suspend fun getMyLeaderboardPlace(): QuizLeaderboardUser = dataSource.getMyLeaderboardPlace()
}

/*
 * Turns the quiz service's replies into quiz domain models: stats, questions, answer results,
 * reset checks, completion and the leaderboard. Each override makes one call on a QuizService that
 * the ServiceCreator builds lazily on first use and that is then reused. Each reply is mapped
 * either inline or by one of the two private toModel extensions.
 */
package by.valrerex.remote.datasource.quiz

import by.valrerex.data.datasource.QuizRemoteDataSource
import by.valrerex.domain.models.quiz.QuestionType
import by.valrerex.domain.models.quiz.QuizLeaderboardUser
import by.valrerex.domain.models.quiz.QuizQuestion
import by.valrerex.domain.models.quiz.QuizQuestionAnswer
import by.valrerex.domain.models.quiz.QuizStats
import by.valrerex.remote.model.quiz.QuizAnswerRequest
import by.valrerex.remote.model.quiz.QuizLeaderboardUserResponse
import by.valrerex.remote.model.quiz.QuizStatsResponse
import by.valrerex.remote.services.QuizService
import com.ixdezo.network.ServiceCreator
import javax.inject.Inject

class QuizRemoteDataSourceImpl @Inject constructor(
    serviceCreator: ServiceCreator,
) : QuizRemoteDataSource {

    private val service: QuizService by lazy { serviceCreator.create(QuizService::class) }

    override suspend fun getStats(): QuizStats = service.getStats().toModel()

    override suspend fun getQuestions(quizId: Long): List<QuizQuestion> =
        service.getQuestions(quizId).map {
            // The type test is exact and case-sensitive: "BOFP" gives BOFP, while "bofp", null or
            // any other value gives SPORT. A question without a time takes DEFAULT_QUESTION_TIME,
            // 15_000, and a null quizName becomes an empty string.
            QuizQuestion(
                id = it.id,
                quizName = it.quizName.orEmpty(),
                text = it.text,
                img = it.img,
                questionType = if (it.type == "BOFP") QuestionType.BOFP else QuestionType.SPORT,
                time = it.time ?: DEFAULT_QUESTION_TIME,
                answers = it.answers.map { answer -> QuizQuestion.Answer(answer.id, answer.text) },
            )
        }

    /**
     * A null answerId is still sent, as a QuizAnswerRequest holding null.
     */
    override suspend fun sendAnswer(quizId: Long, questionId: Long, answerId: Long?): QuizQuestionAnswer =
        service.sendAnswer(quizId, questionId, QuizAnswerRequest(answerId)).let {
            // A null earnedPoints becomes 0 points. isCorrect, correctAnswerId and img are copied
            // as given.
            QuizQuestionAnswer(it.isCorrect, it.correctAnswerId, it.earnedPoints ?: 0, it.img)
        }

    /**
     * Only the isResettable flag of the reply is returned.
     */
    override suspend fun checkReset(quizId: Long): Boolean = service.checkReset(quizId).isResettable

    override suspend fun reset(quizId: Long) = service.reset(quizId)

    /**
     * Completing a quiz returns fresh stats, mapped the same way as getStats.
     */
    override suspend fun complete(quizId: Long): QuizStats = service.complete(quizId).toModel()

    override suspend fun getLeaderboard(): List<QuizLeaderboardUser> = service.getLeaderboard().map { it.toModel() }

    override suspend fun getMyLeaderboardPlace(): QuizLeaderboardUser = service.getMyLeaderboardPlace().toModel()

    /**
     * The place is copied as the server gives it. Only the right-answer and point counts get 0
     * when missing.
     */
    private fun QuizLeaderboardUserResponse.toModel() = QuizLeaderboardUser(
        userId = userId,
        place = place,
        name = name,
        teamName = teamName,
        img = img,
        rightAnswers = rightAnswers ?: 0,
        points = points ?: 0,
    )

    /**
     * Every nullable count and point total becomes 0 and a missing name becomes an empty string.
     * quizId and endDate are copied unchanged.
     */
    private fun QuizStatsResponse.toModel() = QuizStats(
        quizId = quizId,
        name = name.orEmpty(),
        endDate = endDate,
        weekPoints = weekPoints ?: 0,
        totalPoints = totalPoints ?: 0,
        rightAnswers = rightAnswers ?: 0,
        questionsCount = questionsCount ?: 0,
    )

    private companion object {
        const val DEFAULT_QUESTION_TIME = 15_000L
    }
}

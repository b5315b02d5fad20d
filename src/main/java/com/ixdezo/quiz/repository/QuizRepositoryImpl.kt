/*
 * Fetches the active quiz from the quiz service on the IO dispatcher and maps the response to
 * ActiveQuiz.
 */
package com.ixdezo.quiz.repository

import com.ixdezo.api.v2.services.QuizService
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher
import com.ixdezo.quiz.mapper.GetActiveQuizResponseToActiveQuizMapper
import com.ixdezo.quiz.model.ActiveQuiz
import com.ixdezo.network.ServiceCreator
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class QuizRepositoryImpl @Inject constructor(
    private val serviceCreator: ServiceCreator,
    private val errorHandler: ErrorHandler,
    private val getActiveQuizResponseToActiveQuizMapper: GetActiveQuizResponseToActiveQuizMapper,
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) : QuizRepository {

    /**
     * Created on the first request and reused for all later ones.
     */
    private val service: QuizService by lazy { serviceCreator.create(QuizService::class) }

    override suspend fun getActiveQuiz(): ActiveQuiz = withContext(ioDispatcher) {
        try {
            // A failure from the call or from the mapper is not passed on as it is. The error
            // handler's result is thrown in its place.
            getActiveQuizResponseToActiveQuizMapper(service.getActiveQuiz())
        } catch (throwable: Throwable) {
            throw errorHandler(throwable)
        }
    }
}

/*
 * Fetches the ladder status from LadderServiceV2 on the IO dispatcher and maps it to LadderStatus.
 * Any failure, whether from the call or from the mapping, goes through ErrorHandler, and what it
 * returns is thrown instead.
 */
package com.ixdezo.ladder.repository

import com.ixdezo.api.v2.services.LadderServiceV2
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher
import com.ixdezo.ladder.mapper.GetLadderStatusResponseToLadderStatusMapper
import com.ixdezo.ladder.model.LadderStatus
import com.ixdezo.network.ServiceCreator
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class LadderRepositoryImpl @Inject constructor(
    private val serviceCreator: ServiceCreator,
    private val errorHandler: ErrorHandler,
    private val getLadderStatusResponseToLadderStatusMapper: GetLadderStatusResponseToLadderStatusMapper,
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) : LadderRepository {

    /**
     * The service is created on first use, not when the repository is injected.
     */
    private val service: LadderServiceV2 by lazy { serviceCreator.create(LadderServiceV2::class) }

    /**
     * withContext runs the work on ioDispatcher and returns its result to the caller's context.
     */
    override suspend fun getLadderStatus(): LadderStatus = withContext(ioDispatcher) {
        try {
            getLadderStatusResponseToLadderStatusMapper(service.getLadderStatus())
        } catch (throwable: Throwable) {
            throw errorHandler(throwable)
        }
    }
}

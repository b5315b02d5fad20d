/*
 * Loads the user's mission cups through MissionsServiceV2 on the IO dispatcher and converts each
 * response item to a BaseMissionCup with the injected mapper. It also exposes the incoming socket
 * event stream directly from SocketDataSource.
 */
package com.ixdezo.missions.repository

import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.api.v2.services.MissionsServiceV2
import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher
import com.ixdezo.missions.mapper.GetUsersMissionsCupsResponseToBaseMissionCupMapper
import com.ixdezo.missions.model.BaseMissionCup
import com.ixdezo.model.socket.IncomingSocketEvent
import com.ixdezo.network.ServiceCreator
import com.ixdezo.network.socket.SocketDataSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class MissionsRepositoryImpl @Inject constructor(
    private val serviceCreator: ServiceCreator,
    private val getUsersMissionsCupsResponseToBaseMissionCupMapper: GetUsersMissionsCupsResponseToBaseMissionCupMapper,
    private val socketDataSource: SocketDataSource,
    private val errorHandler: ErrorHandler,
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : MissionsRepository {

    /**
     * The service is created on first access rather than at construction, and the same instance is
     * reused for later calls.
     */
    private val service by lazy { serviceCreator.create(MissionsServiceV2::class) }

    override suspend fun getMissionsCups(): List<BaseMissionCup> = withContext(ioDispatcher) {
        // Any Throwable from the request or the mapping goes to errorHandler, and callers receive
        // the exception it returns instead of the original.
        runCatching {
            service.getMissionsCups().map(getUsersMissionsCupsResponseToBaseMissionCupMapper::invoke)
        }.getOrElse { throw errorHandler.invoke(it) }
    }

    /**
     * No dispatcher switch here; collection runs wherever the caller collects.
     */
    override fun getSocketStream(): Flow<IncomingSocketEvent> = socketDataSource.getSocketStream()
}

/*
 * Loads penalties from the remote penalty service on the IO dispatcher and maps the response into
 * a Penalty model, sending any failure through the error handler.
 */
package com.ixdezo.penalty_loot.repository

import com.ixdezo.api.v2.services.PenaltyService
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher
import com.ixdezo.network.ServiceCreator
import com.ixdezo.penalty_loot.mapper.GetPenaltiesResponseSchemaToPenaltyMapper
import com.ixdezo.penalty_loot.model.Penalty

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class PenaltyRepositoryImpl @Inject constructor(
    private val serviceCreator: ServiceCreator,
    private val errorHandler: ErrorHandler,
    private val getPenaltiesResponseSchemaToPenaltyMapper: GetPenaltiesResponseSchemaToPenaltyMapper,
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) : PenaltyRepository {
    /**
     * Built on first access, so the service is created only when getPenalties first runs.
     */
    private val service: PenaltyService by lazy {
        serviceCreator.create(PenaltyService::class)
    }

    override suspend fun getPenalties(): Penalty =withContext(ioDispatcher) {
        try {
            getPenaltiesResponseSchemaToPenaltyMapper(service.getPenalties())
        } catch (throwable: Throwable) {
            // Throws the throwable that the error handler returns for the caught one; failures
            // from the service call and from mapping both take this path.
            throw errorHandler(throwable)
        }
    }
}

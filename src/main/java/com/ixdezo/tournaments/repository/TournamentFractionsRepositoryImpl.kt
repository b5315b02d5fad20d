/*
 * Serves fraction data along two paths: loadFractions fetches the fractions list over the network
 * on the IO dispatcher and stores it in fractionsCache, while getFractionsInfo only reads that
 * cache back. A failed load relaunches itself through an exception handler. The errorCounter,
 * guarded by the instance lock, caps those retries. Filters for a competition skip the cache and
 * are fetched again each time the returned flow is collected.
 */
package com.ixdezo.tournaments.repository

import com.ixdezo.api.v2.services.FractionsServiceV2
import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher
import com.ixdezo.network.ServiceCreator
import com.ixdezo.tournaments.cache.FractionsCache
import com.ixdezo.tournaments.mapper.GetFractionInfoSchemaMapper
import com.ixdezo.tournaments.mapper.GetFractionsFilterDataResponseSchemaToFractionFilterMapper
import com.ixdezo.tournaments.model.FractionsInfo
import com.ixdezo.tournaments.model.filter.FractionsFilter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class TournamentFractionsRepositoryImpl @Inject constructor(
    private val getFractionInfoSchemaMapper: GetFractionInfoSchemaMapper,
    private val getFractionsFilterDataResponseSchemaToFractionFilterMapper: GetFractionsFilterDataResponseSchemaToFractionFilterMapper,
    private val fractionsCache: FractionsCache,
    @Dispatcher(dispatcher = AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    serviceCreator: ServiceCreator
) : TournamentFractionsRepository {

    /**
     * Built by serviceCreator on first access, so constructing the repository does not create the
     * service.
     */
    private val fractionsService: FractionsServiceV2 by lazy { serviceCreator.create(FractionsServiceV2::class) }

    override suspend fun getFractionsInfo(): List<FractionsInfo> = fractionsCache.getCachedList()

    /**
     * Counts failed loads since the last success: each handler run increments it and a successful
     * update resets it to 0. For example, failures 1, 2 and 3 each relaunch, and the fourth stops.
     */
    private var errorCounter = 0

    override fun loadFractions() {
        CoroutineScope(ioDispatcher)
            .launch(
                // Retries loading on failure, at most three times
                CoroutineExceptionHandler { _, _ ->
                    if (synchronized(this@TournamentFractionsRepositoryImpl) { ++errorCounter <= 3 }) {
                        loadFractions()
                    }
                }
            ) {
                fractionsCache.updateList {
                    fractionsService.getFractionsInfo()
                        .map(getFractionInfoSchemaMapper::invoke)
                }
                synchronized(this@TournamentFractionsRepositoryImpl) { errorCounter = 0 }
            }
    }

    /**
     * Cold flow: each collection issues a new request on the collector's context and emits one
     * mapped list.
     */
    override fun getFractionsFilter(competitionId: Long): Flow<List<FractionsFilter>> = flow {
        emit(
            fractionsService.getFractionsFilterDataResponseSchema(competitionId)
                .map(getFractionsFilterDataResponseSchemaToFractionFilterMapper::invoke)
        )
    }
}

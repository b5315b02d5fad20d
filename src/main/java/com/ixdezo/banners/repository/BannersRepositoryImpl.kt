/*
 * Holds the banner list in one StateFlow shared by all instances and fills it on demand. Readers
 * collect getActiveBanners, which yields an empty list until a refresh succeeds. refresh fetches
 * from BannersService on the IO dispatcher, maps each item and publishes the whole list. Failures
 * pass through errorHandler and leave the last list in place.
 */
package com.ixdezo.banners.repository

import com.ixdezo.api.v2.services.BannersService
import com.ixdezo.banners.mapper.BannersResponseMapper
import com.ixdezo.banners.model.Banners
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher
import com.ixdezo.network.ServiceCreator
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class BannersRepositoryImpl @Inject constructor(
    serviceCreator: ServiceCreator,
    private val mapper: BannersResponseMapper,
    private val errorHandler: ErrorHandler,
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) : BannersRepository {

    /**
     * Created on the first refresh, once per instance.
     */
    private val service by lazy { serviceCreator.create(BannersService::class) }

    companion object {
        /**
         * Held in the companion, so every instance reads and writes this one list.
         */
        val bannersStateFlow = MutableStateFlow<List<Banners>>(emptyList())
    }

    override fun getActiveBanners(): Flow<List<Banners>> = bannersStateFlow.asStateFlow()

    override suspend fun refresh() {
        withContext(ioDispatcher) {
            try {
                val banners = service.getActiveBanners().map(mapper::invoke)
                bannersStateFlow.value = banners
            } catch (e: Throwable){
                throw errorHandler(e)
            }
        }
    }
}

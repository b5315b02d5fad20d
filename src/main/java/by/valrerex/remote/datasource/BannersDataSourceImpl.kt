/*
 * Fetches the active banners from a remote service and turns the response into domain models
 * through the injected mapper. The service is built by the service creator on first use and reused
 * after that. Both the request and the mapping run on the injected dispatcher, which is IO by
 * default.
 */
package by.valrerex.remote.datasource

import by.valrerex.data.datasource.BannersDataSource
import by.valrerex.domain.models.banner.BannersModel
import by.valrerex.remote.mapper.banner.BannersResponseMapper
import by.valrerex.remote.services.BannersService
import com.ixdezo.network.ServiceCreator
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BannersDataSourceImpl @Inject constructor(
    serviceCreator: ServiceCreator,
    private val mapper: BannersResponseMapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BannersDataSource {

    private val service: BannersService by lazy { serviceCreator.create(BannersService::class) }

    /**
     * Nothing catches errors here, so any failure in the call or in the mapper reaches the caller.
     */
    override suspend fun getActiveBanners(): List<BannersModel> = withContext(ioDispatcher) {
        mapper.invoke(service.getActiveBanners())
    }
}

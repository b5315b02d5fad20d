/*
 * Fetches one page of trades for a stock item from the stocks service, which is created lazily on
 * the first call.
 */
package by.valrerex.remote.datasource.stocks

import by.valrerex.data.datasource.stocks.StocksItemInformationDataSource
import by.valrerex.remote.mapper.stocks.StocksResponseMapper
import com.ixdezo.api.v1.services.StocksService
import com.ixdezo.network.ServiceCreator
import javax.inject.Inject

class StocksItemInformationDataSourceImpl @Inject constructor(
    serviceCreator: ServiceCreator,
    private val mapper: StocksResponseMapper,
) : StocksItemInformationDataSource {

    private val service by lazy { serviceCreator.create(StocksService::class) }

    /**
     * offset and limit go to the service unchanged. Only the reply's results list is kept, with
     * each entry passed through StocksResponseMapper.
     */
    override suspend fun getTrades(id: Int, offset: Int, limit: Int) =
        service.getTradesById(id, offset, limit).results.map(mapper::map)
}

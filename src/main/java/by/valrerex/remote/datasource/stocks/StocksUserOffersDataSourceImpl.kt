/*
 * Reads the user's stock portfolio, dividends, shorts and single orders from the stocks service
 * and maps each reply with StocksResponseMapper. Closing a short and cancelling an order go
 * straight to the service. The service is created lazily on the first call.
 */
package by.valrerex.remote.datasource.stocks

import by.valrerex.data.datasource.stocks.StocksUserOffersDataSource
import by.valrerex.remote.mapper.stocks.StocksResponseMapper
import com.ixdezo.api.v1.services.StocksService
import com.ixdezo.network.ServiceCreator
import javax.inject.Inject

class StocksUserOffersDataSourceImpl @Inject constructor(
    serviceCreator: ServiceCreator,
    private val mapper: StocksResponseMapper,
) : StocksUserOffersDataSource {

    private val service by lazy { serviceCreator.create(StocksService::class) }

    override suspend fun getUsersInventory() = mapper.map(service.getUsersInventory())

    override suspend fun getDividends() = mapper.map(service.getDividendsInventory())

    /**
     * The reply wraps the list in its shorts field, and each short is mapped on its own.
     */
    override suspend fun getUserShorts() = service.getUserShorts().shorts.map(mapper::map)

    override suspend fun closeShort(id: Long) = service.closeShortById(id)

    /** An order is cancelled by making it inactive. */
    override suspend fun cancelOffer(id: Int) = service.updateOffer(id, id, false)

    override suspend fun getOfferDetails(id: Int) = mapper.map(service.getOfferDetailsById(id))
}

/*
 * Forwards a stock order's price quote and its creation to the stocks service, which is created
 * lazily on the first call. The integer codes for order, transaction and strategy type pass
 * through unchanged.
 */
package by.valrerex.remote.datasource.stocks

import by.valrerex.data.datasource.stocks.StocksMakeOfferDataSource
import com.ixdezo.api.v1.services.StocksService
import com.ixdezo.network.ServiceCreator
import java.math.BigDecimal
import javax.inject.Inject

class StocksMakeOfferDataSourceImpl @Inject constructor(
    serviceCreator: ServiceCreator,
) : StocksMakeOfferDataSource {

    private val service by lazy { serviceCreator.create(StocksService::class) }

    /**
     * Only the quote reply's totalPrice field is returned.
     */
    override suspend fun getMarketPrice(itemId: Int, quantity: Int, transactionType: Int, strategyType: Int) =
        service.getMarketPrice(itemId, quantity, transactionType, strategyType).totalPrice

    /**
     * Both price and totalPrice come from the caller; nothing here computes one from the other.
     */
    override suspend fun createOffer(
        itemId: Int,
        quantity: Int,
        orderType: Int,
        transactionType: Int,
        strategyType: Int,
        price: BigDecimal,
        totalPrice: BigDecimal,
    ) = service.createOffer(itemId, quantity, orderType, transactionType, strategyType, price, totalPrice)
}

/*
 * Covers the stock portfolio: holdings, dividends, shorts and orders, the market price of a
 * planned order, placing orders, and a paged list of one stock's trades.
 */
package by.valrerex.domain.repository

import androidx.paging.PagingSource
import by.valrerex.domain.models.stocks.StockOffer
import by.valrerex.domain.models.stocks.StockShort
import by.valrerex.domain.models.stocks.StockTrade
import by.valrerex.domain.models.stocks.StocksDividends
import by.valrerex.domain.models.stocks.StocksPortfolio
import java.math.BigDecimal

interface StocksRepository {

    suspend fun getUsersInventory(isForce: Boolean): StocksPortfolio

    suspend fun getDividendsPortfolio(): StocksDividends

    /** Without isForce the cached shorts come back, less the one just acted on. */
    suspend fun getUserShorts(isForce: Boolean, canceledShortOfferId: Long?): List<StockShort>

    suspend fun closeShortOffer(id: Long)

    suspend fun cancelOffer(id: Int)

    suspend fun getOfferDetails(id: Int): StockOffer

    suspend fun getMarketPrice(itemId: Int, count: Int, type: Int, isForShort: Boolean): BigDecimal

    /**
     * price and stopPrice are nullable BigDecimals. forShort marks the order as being for a short,
     * in the same way isForShort does in getMarketPrice.
     */
    suspend fun makeOffer(
        itemId: Int,
        quantity: Int,
        orderType: Int,
        transactionType: Int,
        price: BigDecimal?,
        stopPrice: BigDecimal?,
        forShort: Boolean,
    )

    /**
     * This call does not suspend: it returns a PagingSource keyed by Int, and that source loads
     * the StockTrade pages itself.
     */
    fun getStockItemTrades(id: Int): PagingSource<Int, StockTrade>
}

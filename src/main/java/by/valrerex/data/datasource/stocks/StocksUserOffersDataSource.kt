/*
 * Declares suspend calls for the user's stocks. Read calls return the inventory as a
 * StocksPortfolio, the dividends and the open shorts. Action calls close a short by a Long id, or
 * cancel or look up an offer by an Int id.
 */
package by.valrerex.data.datasource.stocks

import by.valrerex.domain.models.stocks.StockOffer
import by.valrerex.domain.models.stocks.StockShort
import by.valrerex.domain.models.stocks.StocksDividends
import by.valrerex.domain.models.stocks.StocksPortfolio

/** The user's side of the stocks: portfolio, dividends, shorts and orders. */
interface StocksUserOffersDataSource {

    suspend fun getUsersInventory(): StocksPortfolio

    suspend fun getDividends(): StocksDividends

    suspend fun getUserShorts(): List<StockShort>

    suspend fun closeShort(id: Long)

    suspend fun cancelOffer(id: Int)

    suspend fun getOfferDetails(id: Int): StockOffer
}

/*
 * Declares one paged suspend call for an item's trades, taking the item id, offset and limit.
 */
package by.valrerex.data.datasource.stocks

import by.valrerex.domain.models.stocks.StockTrade

interface StocksItemInformationDataSource {

    suspend fun getTrades(id: Int, offset: Int, limit: Int): List<StockTrade>
}

package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents stock offer aggregated response for given buy and sell request.
 *
 * @property sell describes what is the sell stocks.
 * @property buy describes what is the buy stocks.
 * @property spread describes what is the stock spread.
 * @property buyCount describes what is the total buy count.
 * @property sellCount describes what is the total sell count.
 */
@JsonClass(generateAdapter = true)
data class StocksOfferAggregatedResponse(

        @Json(name = "sell")
        val sell: List<StocksBuySellResponse>,

        @Json(name = "buy")
        val buy: List<StocksBuySellResponse>,

        @Json(name = "spread")
        val spread: StocksSpreadResponse,

        @Json(name = "buy_count")
        val buyCount: Int,

        @Json(name = "sell_count")
        val sellCount: Int
)

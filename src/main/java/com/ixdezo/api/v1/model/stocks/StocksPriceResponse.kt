/*
 * Holds a stock price quote where price is required and buy, sell, growth and statistic may be
 * null. Moshi generates its JSON adapter.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StocksPriceResponse(
    @Json(name = "price")
    val price: Float,
    @Json(name = "buy")
    val buy: Float?,
    @Json(name = "sell")
    val sell: Float?,
    @Json(name = "growth")
    val growth: Float?,
    @Json(name = "statistic")
    val statistic: StocksPriceStatisticResponse?
)

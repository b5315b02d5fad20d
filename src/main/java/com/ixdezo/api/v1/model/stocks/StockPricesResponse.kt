/*
 * Moshi-mapped response that holds a list of single trades and a list of per-interval price
 * statistics (open, close, min, max and volume). Both lists are nullable, so either key may be
 * absent or null. Every field inside each element is required.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class StockPricesResponse(
    @Json(name = "trades") val trades: List<TradeResponse>?,
    @Json(name = "interval_statistics") val intervalStatistics: List<IntervalStatisticResponse>?
) {
    /**
     * Moshi has no built-in adapter for java.util.Date, so the Moshi instance that reads createdAt
     * here and queryTime below needs one registered.
     */
    @JsonClass(generateAdapter = true)
    data class TradeResponse(
        @Json(name = "quantity") val quantity: Int,
        @Json(name = "id") val id: Int,
        @Json(name = "trade_type") val tradeType: Int,
        @Json(name = "unit_price") val unitPrice: Float,
        @Json(name = "created_at") val createdAt: Date
    )

    @JsonClass(generateAdapter = true)
    data class IntervalStatisticResponse(
        @Json(name = "volume") val volume: Int,
        @Json(name = "query_time") val queryTime: Date,
        @Json(name = "max_price") val maxPrice: Float,
        @Json(name = "min_price") val minPrice: Float,
        @Json(name = "close_price") val closePrice: Float,
        @Json(name = "open_price") val openPrice: Float,
        @Json(name = "item") val item: Int,
        @Json(name = "interval") val interval: Int
    )
}

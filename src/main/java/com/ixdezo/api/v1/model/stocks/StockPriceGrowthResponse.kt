/*
 * Moshi-mapped record of one item's price and growth, read from the JSON keys item_id, price and
 * growth.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockPriceGrowthResponse(
    @Json(name = "item_id") val id: Int,
    @Json(name = "price") val price: Float,
    @Json(name = "growth") val growth: Float
)

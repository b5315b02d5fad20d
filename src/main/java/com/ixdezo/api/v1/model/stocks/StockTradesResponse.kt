/*
 * Holds a trade quantity and a growth figure, both optional and mapped from JSON keys of the same
 * names.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockTradesResponse(
    @Json(name = "quantity")
    val quantity: Int?,
    @Json(name = "growth")
    val growth: Float?
)

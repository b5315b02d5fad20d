package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.Json

/**
 * One stock the user holds (or is short on), counted and priced as the inventory totals are.
 */
data class StocksInventoryResponse(
    @Json(name = "item") val item: StocksItemResponse,
    @Json(name = "quantity") val quantity: Int,
    @Json(name = "total_price") val totalPrice: Float,
    @Json(name = "growth") val growth: Float,
)

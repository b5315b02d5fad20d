/*
 * Holds one buy or sell stock result read from JSON, where only the user_quantity value may be
 * absent or null.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StocksBuySellResponse (
    @Json(name = "price")
    val price: Float,

    @Json(name = "quantity_sum")
    val quantitySum: Int,

    @Json(name = "sum_count")
    val sumCount: Int,

    @Json(name = "total")
    val total: Float,

    @Json(name = "user_quantity")
    val userQuantity: Int?
)

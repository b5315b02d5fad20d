/*
 * Holds an inventory list together with its item, price, stock and growth totals, all of them
 * required when read from JSON.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StocksInventoriesResponse (
    @Json(name = "inventories")
    val inventories: List<StocksInventoryResponse>,

    @Json(name = "total_items")
    val totalItems: Int,

    @Json(name = "total_price")
    val totalPrice: Float,

    @Json(name = "total_stocks")
    val totalStocks: Int,

    @Json(name = "total_growth")
    val totalGrowth: Float
)

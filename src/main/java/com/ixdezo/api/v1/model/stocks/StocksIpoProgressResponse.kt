/*
 * Holds one IPO progress record read from JSON, with @Json names mapping snake_case keys like
 * start_time to properties and a Moshi-generated adapter.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class StocksIpoProgressResponse(
    val id: Int,
    @Json(name = "items") val items: List<StockIpoProgressItemResponse>,
    @Json(name = "start_time") val startTime: Date,
    @Json(name = "end_time") val endTime: Date,
    @Json(name = "logo") val logo: String,
    @Json(name = "type") val type: Int,
)

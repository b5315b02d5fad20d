package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Response data class representing the progress of a stock IPO.
 * @property item The item being offered.
 * @property startTime The start time of the IPO.
 * @property endTime The end time of the IPO.
 * @property maxQuantity The maximum quantity of items that can be purchased.
 * @property purchasedQuantity The quantity of items purchased.
 */
@JsonClass(generateAdapter = true)
data class StockIpoProgressItemResponse(
    @Json(name = "item")
    val item: SockIpoProgressInnerItemResponse,
    @Json(name = "start_time")
    val startTime: Date,
    @Json(name = "end_time")
    val endTime: Date,
    @Json(name = "max_quantity")
    val maxQuantity: Int,
    @Json(name = "purchased_quantity")
    val purchasedQuantity: Int,
)

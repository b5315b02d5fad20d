/*
 * Holds one dividend payout period: its period number, the required list of per-item dividends and
 * an optional payout date.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class DividendGroupResponse(
    @Json(name = "period")
    val period: Int,
    @Json(name = "data")
    val data: List<DividendItemResponse>,
    @Json(name = "payout_date")
    val payoutDate: Date?
)

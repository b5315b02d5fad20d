/*
 * Holds one league read from JSON by a Moshi-generated adapter, mapping snake_case keys to
 * properties; filterLogo and ipoEndTime may be null, and ipoEndTime needs a Date adapter
 * registered with Moshi.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class StocksLeagueResponse(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "logo")
    val logo: String,
    @Json(name = "filter_logo")
    val filterLogo: String?,
    @Json(name = "ipo_active")
    val isIpoActive: Boolean,
    @Json(name = "ipo_end_time")
    val ipoEndTime: Date?,
    @Json(name = "is_blocked")
    val isBlocked: Boolean
)

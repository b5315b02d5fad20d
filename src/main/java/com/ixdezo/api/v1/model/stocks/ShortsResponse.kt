/*
 * Holds a required list of shorts and an optional annual commission, each mapped from its
 * snake_case JSON key.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShortsResponse(
    @Json(name = "shorts") val shorts: List<ShortResponse>,
    @Json(name = "annual_commission") val annualCommission: Int?,
)

package com.ixdezo.api.v2.responses.fanclub

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The sport of a fan-club request (leave/rejoin).
 */
@JsonClass(generateAdapter = true)
data class SportRequest(
    @Json(name = "sport_id") val sportId: Int,
)

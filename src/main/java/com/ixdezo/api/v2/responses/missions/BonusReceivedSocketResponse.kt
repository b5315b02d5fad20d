/*
 * Carries a bonus payload for Moshi's generated adapter. activityType and rewards must be present
 * and non-null, while the tournament and calendar fields may be null or absent.
 */
package com.ixdezo.api.v2.responses.missions

import com.ixdezo.api.v2.responses.common.PriceResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BonusReceivedSocketResponse(
    @Json(name = "activityType") val activityType: String,
    @Json(name = "tournamentId") val tournamentId: Long?,
    @Json(name = "tournamentName") val tournamentName: String?,
    @Json(name = "calendarId") val calendarId: Long?,
    @Json(name = "rewards") val rewards: List<PriceResponse>
)

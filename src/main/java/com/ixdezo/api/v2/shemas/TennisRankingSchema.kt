package com.ixdezo.api.v2.shemas

import com.squareup.moshi.Json

/**
 * A player's row of the users' tennis ranking ([GetUsersTennisRankingResponse]): what the
 * ranking's rows show. No file gives the JSON names: they follow the old part's user rows.
 */
class TennisRankingSchema(
    @Json(name = "id") val id: Long,
    @Json(name = "profile_name") val profileName: String?,
    @Json(name = "photo") val photo: String?,
    @Json(name = "team_name") val teamName: String?,
    @Json(name = "position") val position: Int,
    @Json(name = "previous_position") val previousPosition: Int?,
    @Json(name = "points") val points: Int?,
)

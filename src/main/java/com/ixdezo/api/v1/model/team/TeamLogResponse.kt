package com.ixdezo.api.v1.model.team

import com.squareup.moshi.Json
import java.util.Date

/**
 * One entry of a team's changelog.
 */
data class TeamLogResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "type") val type: String,
    @Json(name = "created_at") val createdAt: Date,
)

package com.ixdezo.api.v2.responses.missions

import com.squareup.moshi.Json

/**
 * One mission of a cup, as v2/missions/cups/{id} lists them for the player. No file of the first
 * commit gives its JSON: the names follow the neighbours' snake_case style.
 */
data class GetMissionsUsersResponseSchema(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "status") val status: String,
    @Json(name = "progress") val progress: Int,
    @Json(name = "target") val target: Int,
)

package com.ixdezo.api.v1.model.team

import com.squareup.moshi.Json

/**
 * A team as v1/teams/{id} answers it. No caller of this version reads more than these.
 */
data class TeamResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "photo") val photo: String?,
)

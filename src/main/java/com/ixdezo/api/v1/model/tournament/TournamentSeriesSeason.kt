/*
 * A season's id and name, used by series lists and each series entry.
 */
package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TournamentSeriesSeason(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
)

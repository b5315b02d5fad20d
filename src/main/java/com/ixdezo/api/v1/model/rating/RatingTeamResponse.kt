/*
 * A team row of a rating as Moshi parses it. position and is_looking_players are required; points
 * and coins may be missing or null.
 */
package com.ixdezo.api.v1.model.rating

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RatingTeamResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "photo") val photo: String?,
    @Json(name = "position") val position: Int,
    @Json(name = "points") val points: Int?,
    @Json(name = "coins") val coins: Int?,
    @Json(name = "is_looking_players") val isLookingPlayers: Boolean,
)

/*
 * A user row of a rating as Moshi parses it. id, profile_name, position, status, groups and
 * is_looking_team are required, and groups must be a list, even an empty one. The photo, team
 * fields, points and coins may be null.
 */
package com.ixdezo.api.v1.model.rating

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RatingUserResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "profile_name") val profileName: String,
    @Json(name = "photo") val photo: String?,
    @Json(name = "team_id") val teamId: Int?,
    @Json(name = "team_name") val teamName: String?,
    @Json(name = "position") val position: Int,
    @Json(name = "points") val points: Int?,
    @Json(name = "coins") val coins: Int?,
    @Json(name = "status") val status: Int,
    @Json(name = "groups") val groups: List<String>,
    @Json(name = "is_looking_team") val isLookingTeam: Boolean,
)

/*
 * A friend as Moshi parses it. id, profile_name and friend_status are required; photo, team_name
 * and groups may be missing or null.
 */
package com.ixdezo.api.v1.model.friends

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FriendUserResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "profile_name") val profileName: String,
    @Json(name = "photo") val photo: String?,
    @Json(name = "team_name") val teamName: String?,
    @Json(name = "friend_status") val friendStatus: Int,
    @Json(name = "groups") val groups: List<String>?,
)

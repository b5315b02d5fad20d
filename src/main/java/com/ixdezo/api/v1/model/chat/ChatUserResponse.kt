package com.ixdezo.api.v1.model.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A member of a chat.
 */
@JsonClass(generateAdapter = true)
data class ChatUserResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "profile_name") val profileName: String,
    @Json(name = "team_name") val teamName: String?,
    @Json(name = "photo") val photo: String?,
    @Json(name = "is_followed") val isFollowed: Boolean?,
    @Json(name = "unread_count") val unreadCount: Int?,
    @Json(name = "status") val status: Int?,
)

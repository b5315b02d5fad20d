/*
 * Moshi models for chat JSON. ChatResponse holds a chat with its ChatUserResponse members and an
 * optional last MessageResponse; a message nests its assets and, for system messages, additional
 * info. ChatSearchResponse is one search hit. Each class asks Moshi for a generated adapter, so
 * the @Json names are the keys read and written. Non-null properties without defaults are required
 * keys: a missing id, type, status or created_at fails the parse, while nullable ones take null
 * when the key is absent. created_at needs a Date adapter registered with the Moshi instance,
 * because Moshi has none built in.
 */
package com.ixdezo.api.v1.model.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * A personal or support chat (type PERSONAL or SUPPORT) with its members and last message.
 */
@JsonClass(generateAdapter = true)
data class ChatResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "type") val type: String,
    @Json(name = "creator_id") val creatorId: Int,
    @Json(name = "users") val users: List<ChatUserResponse>,
    @Json(name = "last_message") val lastMessage: MessageResponse?,
    @Json(name = "unread_count") val unreadCount: Int?,
    @Json(name = "support_status") val supportStatus: String?,
    @Json(name = "enable_done") val enableDone: Boolean?,
    @Json(name = "enable_archive") val enableArchive: Boolean?,
)

/**
 * One message; status is SENT, DELIVERED, READ or DELETED, type e.g. TEXT or
 * SUPPORT_RATING_QUESTION.
 */
@JsonClass(generateAdapter = true)
data class MessageResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "chat_id") val chatId: Long,
    @Json(name = "user_id") val userId: Int?,
    @Json(name = "message") val message: String?,
    @Json(name = "type") val type: String,
    @Json(name = "status") val status: String,
    @Json(name = "status_number") val statusNumber: Int?,
    @Json(name = "rating") val rating: Int?,
    @Json(name = "created_at") val createdAt: Date,
    @Json(name = "assets") val assets: List<AssetResponse>?,
    @Json(name = "additional_info") val additionalInfo: AdditionalInfoResponse?,
) {

    /**
     * Media attached to a message. type, url and mime_type are required; size, duration and
     * thumbnail are null when the server leaves them out.
     */
    @JsonClass(generateAdapter = true)
    data class AssetResponse(
        @Json(name = "type") val type: String,
        @Json(name = "url") val url: String,
        @Json(name = "mime_type") val mimeType: String,
        @Json(name = "width") val width: Int?,
        @Json(name = "height") val height: Int?,
        @Json(name = "duration") val duration: Long?,
        @Json(name = "thumbnail") val thumbnail: String?,
    )

    /** What a system message links to. */
    @JsonClass(generateAdapter = true)
    data class AdditionalInfoResponse(
        @Json(name = "type") val type: String?,
        @Json(name = "tournament_id") val tournamentId: Long?,
        @Json(name = "calendar_id") val calendarId: Long?,
        @Json(name = "auction_id") val auctionId: Long?,
    )
}

/**
 * One result of the chat search: a user, or the user's own team.
 */
@JsonClass(generateAdapter = true)
data class ChatSearchResponse(
    @Json(name = "chat_id") val chatId: Long?,
    @Json(name = "user") val user: ChatUserResponse?,
    @Json(name = "team_id") val teamId: Long?,
    @Json(name = "team_name") val teamName: String?,
    @Json(name = "team_photo") val teamPhoto: String?,
)

package com.ixdezo.chats.models

import java.util.Date

/**
 * One message of a chat; ERROR and SENDING are the states of a message of this device not yet
 * accepted by the server.
 */
data class Message(
    val id: Long,
    val chatId: Long,
    val userId: Int?,
    val message: String?,
    val type: Type,
    val status: Status,
    val statusNumber: Int?,
    val rating: Int?,
    val createdAt: Date,
    val assets: List<Asset>?,
    val additionalInfo: AdditionalInfo?,
) {
    enum class Type { MESSAGE, SUPPORT_RATING_QUESTION, SUPPORT_RATING }

    enum class Status { ERROR, SENDING, SENT, DELIVERED, READ, DELETED }

    /** What a system message links to. */
    enum class DeepLinkType { TOURNAMENT, CALENDAR, AUCTION }

    data class AdditionalInfo(val deepLinkInfo: DeepLinkInfo?)

    data class DeepLinkInfo(
        val type: DeepLinkType,
        val tournamentId: Long?,
        val calendarId: Long?,
        val auctionId: Long?,
    )
}

/** A picture or a video attached to a message. */
sealed class Asset(val url: String, val mimeType: String, val width: Int?, val height: Int?) {

    class Image(url: String, mimeType: String, width: Int?, height: Int?) : Asset(url, mimeType, width, height)

    /** duration in seconds. */
    class Video(
        url: String,
        mimeType: String,
        width: Int?,
        height: Int?,
        val duration: Float,
        val thumbnail: String?,
    ) : Asset(url, mimeType, width, height)
}

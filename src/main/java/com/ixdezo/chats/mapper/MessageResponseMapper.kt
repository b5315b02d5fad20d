/*
 * Converts a server message into the app's Message, copying plain fields and turning string fields
 * into enums and typed assets. A type string that matches neither rating constant falls back to a
 * plain message. Status and deep link type go through valueOf, so a value with no matching
 * constant throws IllegalArgumentException and the whole message fails to map.
 */
package com.ixdezo.chats.mapper

import com.ixdezo.api.v1.model.chat.MessageResponse
import com.ixdezo.chats.models.Asset
import com.ixdezo.chats.models.Message
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

/**
 * A message of the server; its type TEXT is a plain message, and an asset of type VIDEO a video
 * (any other asset a picture).
 */
class MessageResponseMapper @Inject constructor() : Mapper<MessageResponse, Message> {

    override fun invoke(from: MessageResponse) = Message(
        id = from.id,
        chatId = from.chatId,
        userId = from.userId,
        message = from.message,
        type = when (from.type) {
            "SUPPORT_RATING_QUESTION" -> Message.Type.SUPPORT_RATING_QUESTION
            "SUPPORT_RATING" -> Message.Type.SUPPORT_RATING
            else -> Message.Type.MESSAGE
        },
        status = Message.Status.valueOf(from.status),
        statusNumber = from.statusNumber,
        rating = from.rating,
        createdAt = from.createdAt,
        assets = from.assets?.map {
            // Only the exact string VIDEO gives a video; every other asset type value is mapped as
            // an image.
            if (it.type == "VIDEO") {
                // A missing duration becomes zero seconds, so a null duration yields a Video with
                // duration 0f.
                Asset.Video(it.url, it.mimeType, it.width, it.height, (it.duration ?: 0).toFloat(), it.thumbnail)
            } else {
                Asset.Image(it.url, it.mimeType, it.width, it.height)
            }
        },
        additionalInfo = from.additionalInfo?.let { info ->
            Message.AdditionalInfo(
                deepLinkInfo = info.type?.let { type ->
                    Message.DeepLinkInfo(Message.DeepLinkType.valueOf(type), info.tournamentId, info.calendarId, info.auctionId)
                },
            )
        },
    )
}

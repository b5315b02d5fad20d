/*
 * Holds the display-ready state of one chat message: its raw and formatted date, delivery status,
 * sender details, text and type, rating, media, allowed actions and optional deep-link info. The
 * nested types describe media assets, link targets, actions and statuses. Only status, message and
 * messageType are var, so they can change in place.
 */
package com.ixdezo.chats.ui.viewstate

import android.os.Parcelable
import com.ixdezo.chats.models.Message
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Because this is a data class, the var fields also count in equals and hashCode, so changing them
 * changes both.
 */
data class MessageViewState(
    val id: Long,
    val creatorId: Int,
    val date: Date,
    val mappedDate: String,
    var status: MessageStatus,
    val statusNumber: Int?,
    val userId: Int?,
    val userName: String?,
    val userAvatar: String?,
    var message: String?,
    var messageType: Message.Type,
    val rating: Int?,
    val mediaAsset: List<MessageAssetViewState>?,
    val actions: List<MessageAction>,
    val isSupporterChat: Boolean,
    val isMyMessage: Boolean,
    val uuid: String? = null,
    val isShowRating: Boolean,
    val additionalInfo: AdditionalInfo?
) {
    /**
     * Only Image and Video extend this base, and both pass the shared size fields up to it.
     */
    sealed class MessageAssetViewState(
        val url: String,
        val mimeType: String?,
        val width: Int,
        val height: Int,
        val viewSize: Int
    ) {

        class Image(
            url: String,
            mimeType: String?,
            width: Int,
            height: Int,
            viewSize: Int
        ) :
            MessageAssetViewState(
                url,
                mimeType,
                width,
                height,
                viewSize
            )

        class Video(
            url: String,
            mimeType: String?,
            width: Int,
            height: Int,
            viewSize: Int,
            val duration: String,
            val thumbnail: String?
        ) : MessageAssetViewState(url, mimeType, width, height, viewSize)
    }

    data class AdditionalInfo(
        val deepLinkInfo: DeepLinkInfo?
    )

    @Parcelize
    data class DeepLinkInfo(
        val auctionId: Long?,
        val tournamentId: Long?,
        val calendarId: Long?,
        val type: Message.DeepLinkType
    ) : Parcelable

    enum class MessageAction {
        COPY, EDIT, DELETE, RESEND, RESEND_ALL
    }

    enum class MessageStatus {
        ERROR, SENDING, SENT, DELIVERED, READ, DELETED
    }
}

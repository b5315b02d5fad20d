/*
 * Converts a (chat, message, current user id) triple into the per-message view state that a chat
 * list row draws. invoke derives ownership and support flags from the three values, then delegates
 * status, author name, assets, permitted actions and deep-link info to private helpers. Asset
 * tiles are sized from how many assets the message carries, and video durations are formatted as
 * clock strings. The actions helper relies on the already mapped status, so mapMessageStatus runs
 * first.
 */
package com.ixdezo.chats.ui.viewstate

import android.content.Context
import com.ixdezo.chats.models.Asset
import com.ixdezo.chats.models.Chat
import com.ixdezo.chats.models.Message
import com.ixdezo.mapping.Mapper
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.convertToString
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class MessagesViewStateMapper @Inject constructor(
    @ApplicationContext private val context: Context
) :
    Mapper<Triple<Chat, Message, Int>, MessageViewState> {

    override fun invoke(from: Triple<Chat, Message, Int>): MessageViewState {
        val status = mapMessageStatus(from.second.status)
        // A message with a null userId is never treated as the caller's own, even if the third
        // value were also null.
        val isMyMessage = from.second.userId != null && from.third == from.second.userId
        val isSupportChatMessage =
                from.first.type == Chat.Type.SUPPORT && from.first.creatorId != from.third
        // The rating prompt shows only to the creator of a support chat, while
        // isSupportChatMessage above covers the other side of that chat.
        val isSupportRatingQuestion = from.third == from.first.creatorId &&
                from.second.type == Message.Type.SUPPORT_RATING_QUESTION &&
                from.first.type == Chat.Type.SUPPORT
        // Arguments up to isMyMessage are positional, so their order must track MessageViewState's
        // constructor; reordering either side could silently swap values of the same type.
        return MessageViewState(
            from.second.id,
            from.first.creatorId,
            from.second.createdAt,
            from.second.createdAt.convertToString(DATE_FORMAT_SHORT, context),
            status,
            from.second.statusNumber,
            from.second.userId,
            mapUserName(from.first, from.second.userId),
            from.first.users.find { it.id == from.second.userId }?.photo,
            from.second.message,
            from.second.type,
            from.second.rating,
            mapAssets(from.second.assets),
            mapActions(from.second, status, isMyMessage),
            isSupportChatMessage,
            isMyMessage,
            isShowRating = isSupportRatingQuestion,
            additionalInfo = mapAdditionalInfo(from.second.additionalInfo)
        )
    }

    private fun mapMessageStatus(status: Message.Status): MessageViewState.MessageStatus {
        return when (status) {
            Message.Status.ERROR -> MessageViewState.MessageStatus.ERROR
            Message.Status.SENDING -> MessageViewState.MessageStatus.SENDING
            Message.Status.SENT -> MessageViewState.MessageStatus.SENT
            Message.Status.DELIVERED -> MessageViewState.MessageStatus.DELIVERED
            Message.Status.READ -> MessageViewState.MessageStatus.READ
            Message.Status.DELETED -> MessageViewState.MessageStatus.DELETED
        }
    }

    private fun mapUserName(chat: Chat, userId: Int?): String? {
        // Returns null when the author is not among the chat's users or userId is null.
        return chat.users.firstOrNull { it.id == userId }?.profileName
    }

    private fun mapAssets(assets: List<Asset>?): List<MessageViewState.MessageAssetViewState>? {
        // Missing width or height becomes 0. Every asset in one message gets the same tile size,
        // taken from the list length.
        return assets?.map {
            when (it) {
                is Asset.Image -> MessageViewState.MessageAssetViewState.Image(
                    it.url,
                    it.mimeType,
                    it.width ?: 0,
                    it.height ?: 0,
                    getViewSize(assets.size)
                )
                is Asset.Video -> MessageViewState.MessageAssetViewState.Video(
                    it.url,
                    it.mimeType,
                    it.width ?: 0,
                    it.height ?: 0,
                    getViewSize(assets.size),
                    calculateDuration(it.duration),
                    it.thumbnail
                )
            }
        }
    }

    /**
     * Example: one asset gives 220dp, two or four give 120dp, three or five and more give 90dp,
     * all converted to pixels.
     */
    private fun getViewSize(assetsSize: Int): Int {
        return when (assetsSize) {
            0 -> 0
            1 -> context.convertDpToPx(220)
            2 -> context.convertDpToPx(120)
            4 -> context.convertDpToPx(120)
            else -> context.convertDpToPx(90)
        }
    }

    /**
     * Fractional seconds are dropped by toLong. Example: 3725.9 gives 3725 seconds, so "05"
     * seconds, 62 % 60 = "02" minutes, hours 1, yielding "1:02:05"; 75.0 gives "01:15" with no
     * hour part.
     */
    private fun calculateDuration(duration: Float): String {
        val totalSeconds = duration.toLong()
        val seconds = totalSeconds % 60
        var secondsStr = "$seconds"
        if (seconds < 10) secondsStr = "0$secondsStr"
        val minutes = (totalSeconds / 60) % 60
        var minutesStr = "$minutes"
        if (minutes < 10) minutesStr = "0$minutesStr"
        val hours = (totalSeconds / 60) / 60
        return if (hours > 0) {
            "$hours:$minutesStr:$secondsStr"
        } else {
            "$minutesStr:$secondsStr"
        }
    }

    private fun mapActions(
        message: Message,
        status: MessageViewState.MessageStatus,
        isMyMessage: Boolean
    ): List<MessageViewState.MessageAction> {
        val list = mutableListOf<MessageViewState.MessageAction>()
        when (status) {
            // Unsent or failed messages offer retry and delete no matter who wrote them.
            MessageViewState.MessageStatus.ERROR,
            MessageViewState.MessageStatus.SENDING -> {
                list.addAll(
                    listOf(
                        MessageViewState.MessageAction.RESEND,
                        MessageViewState.MessageAction.RESEND_ALL,
                        MessageViewState.MessageAction.DELETE
                    )
                )
            }
            MessageViewState.MessageStatus.SENT,
            MessageViewState.MessageStatus.DELIVERED,
            MessageViewState.MessageStatus.READ -> {
                // Copy is offered only for messages without attachments; edit also needs non-empty
                // text, and edit and delete need the caller to be the author.
                if (message.assets.isNullOrEmpty()) {
                    list.add(MessageViewState.MessageAction.COPY)
                }
                if (isMyMessage && !message.message.isNullOrEmpty()) {
                    list.add(MessageViewState.MessageAction.EDIT)
                }
                if (isMyMessage) {
                    list.add(MessageViewState.MessageAction.DELETE)
                }
            }
            // Deleted messages get an empty action list.
            MessageViewState.MessageStatus.DELETED -> {
            }
        }
        return list
    }

    private fun mapAdditionalInfo(entity: Message.AdditionalInfo?): MessageViewState.AdditionalInfo? {
        // Returns null unless deep-link info is present; other additional info is not carried
        // over.
        return entity?.deepLinkInfo?.let {
            MessageViewState.AdditionalInfo(
                deepLinkInfo = MessageViewState.DeepLinkInfo(
                    auctionId = it.auctionId,
                    tournamentId = it.tournamentId,
                    calendarId = it.calendarId,
                    type = it.type
                )
            )
        }
    }

    companion object {
        /**
         * 24-hour clock time pattern, so each message shows its time of day.
         */
        private const val DATE_FORMAT_SHORT = "HH:mm"
    }
}

/*
 * Calls MessagesViewStateMapper directly with a Triple of chat, message and viewing user's id. It
 * checks single fields of the resulting view state. A personal chat created by "me" is the
 * default, and the support test builds its own chat.
 */
package com.ixdezo.chats

import com.ixdezo.chats.models.Asset
import com.ixdezo.chats.models.Chat
import com.ixdezo.chats.models.ChatUser
import com.ixdezo.chats.models.Message
import com.ixdezo.chats.ui.viewstate.MessageViewState.MessageAction.COPY
import com.ixdezo.chats.ui.viewstate.MessageViewState.MessageAction.DELETE
import com.ixdezo.chats.ui.viewstate.MessageViewState.MessageAction.EDIT
import com.ixdezo.chats.ui.viewstate.MessageViewState.MessageAction.RESEND
import com.ixdezo.chats.ui.viewstate.MessageViewState.MessageAction.RESEND_ALL
import com.ixdezo.chats.ui.viewstate.MessageViewState.MessageAssetViewState
import com.ixdezo.chats.ui.viewstate.MessagesViewStateMapper
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules a chat's rows rest on: which actions a message offers, rating questions, video lengths. */
@RunWith(RobolectricTestRunner::class)
class MessagesViewStateMapperTest {

    /**
     * Built with the Robolectric application as its context.
     */
    private val mapper = MessagesViewStateMapper(RuntimeEnvironment.getApplication())
    /**
     * Both ids are members of every chat built by chat().
     */
    private val me = 1
    private val other = 2
    /**
     * A personal chat, where no message gets the rating flag.
     */
    private val personal = chat(Chat.Type.PERSONAL, creatorId = me)

    @Test
    fun actionsFollowSenderStatusAndContent() {
        // An own sent text message offers COPY, EDIT and DELETE, while another user's offers only
        // COPY.
        assertEquals(listOf(COPY, EDIT, DELETE), actions(message(me)))
        assertEquals(listOf(COPY), actions(message(other)))
        // no edit without text, no copy of pictures
        assertEquals(listOf(DELETE), actions(message(me, text = null, assets = listOf(Asset.Image("u", "image/png", 1, 1)))))
        // A failed message offers RESEND, RESEND_ALL and DELETE even when another user sent it.
        assertEquals(listOf(RESEND, RESEND_ALL, DELETE), actions(message(other, status = Message.Status.ERROR)))
        // A deleted message offers no actions at all.
        assertEquals(emptyList<Any>(), actions(message(me, status = Message.Status.DELETED)))
    }

    @Test
    fun ratingQuestionIsShownToTheSupportChatsCreatorOnly() {
        val support = chat(Chat.Type.SUPPORT, creatorId = me)
        val question = message(other, type = Message.Type.SUPPORT_RATING_QUESTION)
        // Shown only when the chat is a support chat and the viewer is its creator, as the two
        // cases below show.
        assertTrue(mapper(Triple(support, question, me)).isShowRating)
        assertFalse(mapper(Triple(support, question, other)).isShowRating)
        assertFalse(mapper(Triple(personal, question, me)).isShowRating)
    }

    @Test
    fun videoLengthShowsHoursOnlyWhenThereAreAny() {
        // Maps an own message carrying a single video of the given length and reads the formatted
        // duration.
        fun length(seconds: Float) = (mapper(Triple(personal, message(me, assets = listOf(Asset.Video("u", "video/mp4", 1, 1, seconds, null))), me))
            .mediaAsset!!.single() as MessageAssetViewState.Video).duration
        // 65 seconds is 1 minute 5 seconds, with minutes padded to two digits.
        assertEquals("01:05", length(65f))
        // 3725.9 seconds drops its fraction to 3725, which is 1 hour, 2 minutes and 5 seconds. The
        // hour is not padded.
        assertEquals("1:02:05", length(3725.9f))
    }

    /**
     * Actions are always read as seen by "me" in the personal chat.
     */
    private fun actions(message: Message) = mapper(Triple(personal, message, me)).actions

    private fun chat(type: Chat.Type, creatorId: Int) = Chat(
        id = 1, type = type, creatorId = creatorId,
        users = listOf(ChatUser(me, "Me", null, null, null), ChatUser(other, "Other", null, null, null)),
        lastMessage = null, unreadCount = 0, status = null, enableDone = false, enableArchive = false,
    )

    /**
     * Defaults to a sent text message with no assets; the message and chat ids are both 1.
     */
    private fun message(
        userId: Int,
        text: String? = "hello",
        status: Message.Status = Message.Status.SENT,
        type: Message.Type = Message.Type.MESSAGE,
        assets: List<Asset>? = null,
    ) = Message(1, 1, userId, text, type, status, null, null, Date(), assets, null)
}

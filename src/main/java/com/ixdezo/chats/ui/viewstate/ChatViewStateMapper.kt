/*
 * Turns a Chat into its list row for the viewer whose id is profileId.
 */
package com.ixdezo.chats.ui.viewstate

import android.content.Context
import com.ixdezo.chats.models.Chat
import com.ixdezo.ui.comon.convertToDateSmartString
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ChatViewStateMapper @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    /** [profileId] is the viewer's: the row names the chat by its other members. */
    fun map(chat: Chat, profileId: Int): ChatViewState {
        // Example: users 1, 2 and 3 seen by user 1 give the names of users 2 and 3 joined with ",
        // " as the title. userId and img are null here because singleOrNull finds two users; only
        // a chat with exactly one other member gets that user's id and photo.
        val others = chat.users.filter { it.id != profileId }
        return ChatViewState(
            id = chat.id,
            userId = others.singleOrNull()?.id,
            title = others.joinToString { it.profileName },
            img = others.singleOrNull()?.photo,
            message = chat.lastMessage?.message,
            date = chat.lastMessage?.createdAt?.convertToDateSmartString(context),
            unreadCount = chat.unreadCount,
            enableArchive = chat.enableArchive,
            enableDone = chat.enableDone,
        )
    }
}

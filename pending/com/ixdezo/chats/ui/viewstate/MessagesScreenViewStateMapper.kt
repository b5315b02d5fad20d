/*
 * Turns a Chat into the messages screen header state, judged against a profile id held in the
 * mapper. mapWithProfileId stores that id and then runs invoke, so every derived flag (support
 * ownership, owner and user ids, button visibility) compares chat ids against it. mapSubtitle adds
 * a member-count line only for multi-member chats.
 */
package com.ixdezo.chats.ui.viewstate

import android.content.Context
import com.ixdezo.chats.models.Chat
import com.ixdezo.core.resources.strings.R
import com.ixdezo.mapping.Mapper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class MessagesScreenViewStateMapper @Inject constructor(
    @ApplicationContext private val context: Context
) : Mapper<Chat, MessagesScreenViewState> {

    /**
     * Persists between calls and stays 0 until mapWithProfileId sets it, so a bare invoke uses
     * whatever id was set last.
     */
    private var profileId: Int = 0

    override fun invoke(from: Chat): MessagesScreenViewState {
        // True only when this profile did not create the support chat.
        val isChatForSupportUser =
            from.type == Chat.Type.SUPPORT && from.creatorId != profileId
        // A PERSONAL chat counts as a group only with three or more members, matching the subtitle
        // rule in mapSubtitle.
        val isGroupChat = (from.type == Chat.Type.TEAM) || (from.type == Chat.Type.USER) ||
                (from.type == Chat.Type.PERSONAL && from.users.size > 2)
        return MessagesScreenViewState(
            chatId = from.id,
            title = from.name,
            subtitle = mapSubtitle(from),
            img = from.img,
            isGroupChat = isGroupChat,
            isChatForSupportUser = isChatForSupportUser,
            showDoneButton = isChatForSupportUser &&
                    (from.status == Chat.Status.NEW || from.status == Chat.Status.IN_PROGRESS),
            chatOwnerId = if (isChatForSupportUser) from.creatorId else profileId,
            userId = when {
                isChatForSupportUser -> from.creatorId
                // For non-support chats this is the first member other than this profile, or null
                // if none. A support chat this profile created falls to null.
                from.type != Chat.Type.SUPPORT -> from.users.firstOrNull { it.id != profileId }?.id
                else -> null
            },
            teamId = if (isGroupChat) from.creatorId.toLong() else null,
            status = from.status,
            enableMoreButton = isChatForSupportUser || from.type == Chat.Type.PERSONAL,
            isShowReopenButton = from.type == Chat.Type.SUPPORT &&
                    from.creatorId == profileId && from.status == Chat.Status.DONE
        )
    }

    fun mapWithProfileId(profileId: Int, entity: Chat): MessagesScreenViewState {
        // Sets the shared profileId before invoke reads it; the order matters because invoke has
        // no profile parameter.
        return this.apply { this.profileId = profileId }.invoke(entity)
    }

    private fun mapSubtitle(entity: Chat): String? {
        return when (entity.type) {
            Chat.Type.USER, Chat.Type.TEAM -> context.getString(
                R.string.chat_subtitle_users_count, entity.users.count { it.isActiveUser != false }
            )
            Chat.Type.PERSONAL -> {
                if (entity.users.size > 2) context.getString(
                    R.string.chat_subtitle_users_count,
                    entity.users.count { it.isActiveUser != false })
                else null
            }
            else -> null
        }
    }
}

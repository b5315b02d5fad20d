/*
 * Immutable snapshot of what the messages screen header shows for one chat: title, avatar, chat
 * kind, ownership ids, status and which buttons appear.
 */
package com.ixdezo.chats.ui.viewstate

import com.ixdezo.chats.models.Chat

data class MessagesScreenViewState(
    val chatId: Long,
    val title: String,
    val subtitle: String?,
    val img: String?,
    val isGroupChat: Boolean,
    val isChatForSupportUser: Boolean,
    val showDoneButton: Boolean,
    val chatOwnerId: Int,
    val userId: Int?,
    val teamId: Long?,
    val status: Chat.Status?,
    val enableMoreButton: Boolean,
    val isShowReopenButton: Boolean,
)

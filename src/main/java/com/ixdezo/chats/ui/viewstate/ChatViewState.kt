package com.ixdezo.chats.ui.viewstate

/**
 * One row of the chats list, as the viewer sees it: the other members' names and photo, the last
 * message with its time, the unread count and the actions the chat allows.
 */
data class ChatViewState(
    val id: Long,
    val userId: Int?,
    val title: String,
    val img: String?,
    val message: String?,
    val date: String?,
    val unreadCount: Int,
    val enableArchive: Boolean,
    val enableDone: Boolean,
)

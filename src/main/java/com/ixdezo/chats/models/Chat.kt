package com.ixdezo.chats.models

/**
 * A personal or support chat: its members and last message; enableArchive and enableDone say
 * which actions the viewer may take on it.
 */
data class Chat(
    val id: Long,
    val type: Type,
    val creatorId: Int,
    val users: List<ChatUser>,
    val lastMessage: Message?,
    val unreadCount: Int,
    val status: Status?,
    val enableDone: Boolean,
    val enableArchive: Boolean,
) {
    enum class Type { PERSONAL, SUPPORT, TEAM, USER }

    /** The state of a support chat. */
    enum class Status { NEW, IN_PROGRESS, DONE }
}

data class ChatUser(
    val id: Int,
    val profileName: String,
    val teamName: String?,
    val photo: String?,
    val isFollowed: Boolean?,
)

package com.ixdezo.chats.models

/** One result of the chat search: a user, or the user's own team. */
data class ChatSearchItem(
    val chatId: Long?,
    val user: ChatUser?,
    val teamId: Long?,
    val teamName: String?,
    val teamPhoto: String?,
)

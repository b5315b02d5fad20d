package com.ixdezo.chats.models

import java.util.Date

data class Message(
    val id: Long,
    val chatId: Long,
    val userId: Int?,
    val message: String?,
    val status: Status,
    val createdAt: Date,
) {
    enum class Status { ERROR, SENDING, SENT, DELIVERED, READ, DELETED }
}

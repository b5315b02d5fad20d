package com.ixdezo.chats.mapper

import com.ixdezo.api.v1.model.chat.MessageResponse
import com.ixdezo.chats.models.Message
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

class MessageResponseMapper @Inject constructor() : Mapper<MessageResponse, Message> {

    override fun invoke(from: MessageResponse) = Message(
        id = from.id,
        chatId = from.chatId,
        userId = from.userId,
        message = from.message,
        status = Message.Status.valueOf(from.status),
        createdAt = from.createdAt,
    )
}

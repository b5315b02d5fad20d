/*
 * Turns a server ChatResponse into a Chat, mapping its users and last message with the two
 * injected mappers.
 */
package com.ixdezo.chats.mapper

import com.ixdezo.api.v1.model.chat.ChatResponse
import com.ixdezo.chats.models.Chat
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

class ChatResponseMapper @Inject constructor(
    private val chatUserResponseMapper: ChatUserResponseMapper,
    private val messageResponseMapper: MessageResponseMapper,
) : Mapper<ChatResponse, Chat> {

    /**
     * Nulls get defaults: unread count 0, flags false unless exactly true, status null. Type and
     * status use valueOf, so an unknown name throws IllegalArgumentException.
     */
    override fun invoke(from: ChatResponse) = Chat(
        id = from.id,
        type = Chat.Type.valueOf(from.type),
        creatorId = from.creatorId,
        users = from.users.map(chatUserResponseMapper::invoke),
        lastMessage = from.lastMessage?.let(messageResponseMapper::invoke),
        unreadCount = from.unreadCount ?: 0,
        status = from.supportStatus?.let { Chat.Status.valueOf(it) },
        enableDone = from.enableDone == true,
        enableArchive = from.enableArchive == true,
    )
}

/*
 * Turns a server ChatSearchResponse into a ChatSearchItem, copying the chat and team fields as
 * they are.
 */
package com.ixdezo.chats.mapper

import com.ixdezo.api.v1.model.chat.ChatSearchResponse
import com.ixdezo.chats.models.ChatSearchItem
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

class ChatSearchResponseMapper @Inject constructor(
    private val chatUserResponseMapper: ChatUserResponseMapper,
) : Mapper<ChatSearchResponse, ChatSearchItem> {

    /**
     * A missing user stays null; a present one goes through the chat user mapper.
     */
    override fun invoke(from: ChatSearchResponse) = ChatSearchItem(
        chatId = from.chatId,
        user = from.user?.let(chatUserResponseMapper::invoke),
        teamId = from.teamId,
        teamName = from.teamName,
        teamPhoto = from.teamPhoto,
    )
}

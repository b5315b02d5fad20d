/*
 * Declares the suspending server calls for chats: listing personal and support chats, searching,
 * fetching one chat by id or by user, paging messages, and sending, editing, deleting and reading
 * them. Support chats also get resolve, close with a rating, ticket creation and archiving. Chat
 * and message lists are limited by limit and continue from the last seen message id, while search
 * pages by offset.
 */
package com.ixdezo.chats.datasource

import com.ixdezo.chats.models.Chat
import com.ixdezo.chats.models.ChatSearchItem
import com.ixdezo.chats.models.LoadDirection
import com.ixdezo.chats.models.Message
import java.io.File

/** The chats on the server (v1 ChatService). */
interface RemoteChatDataSource {

    suspend fun getPersonalChats(limit: Int, lastChatMessageId: Long?): List<Chat>

    /** supportChatType: 0 the active support chats, 1 the completed ones, else all. */
    suspend fun getSupportChats(limit: Int, lastChatMessageId: Long?, supportChatType: Int): List<Chat>

    suspend fun getChatsSearch(limit: Int, offset: Int, search: String?, addMyTeam: Boolean): List<ChatSearchItem>

    suspend fun getChatById(chatId: Long): Chat

    suspend fun getSupportChat(): Chat

    suspend fun getChatByUserId(userId: Long): Chat

    suspend fun getSupportChatByUserId(userId: Long): Chat

    suspend fun getMessages(chatId: Long, limit: Int, lastMessageId: Long?, direction: LoadDirection): List<Message>

    /** files: each file with its MIME type. */
    suspend fun sendMessage(chatId: Long, message: String?, files: List<Pair<File, String>>?): Message

    suspend fun editMessage(chatId: Long, messageId: Long, message: String?): Message

    suspend fun deleteMessage(chatId: Long, messageId: Long): Message

    suspend fun readLastMessage(chatId: Long, lastMessageId: Long): Boolean

    suspend fun resolveSupportChat(chatId: Long)

    suspend fun closeSupportChat(chatId: Long, rating: Int)

    suspend fun createTicket(chatId: Long): Message

    suspend fun archiveChat(chatId: Long)
}

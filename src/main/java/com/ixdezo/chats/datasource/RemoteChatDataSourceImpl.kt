/*
 * Wraps the remote chat API behind RemoteChatDataSource: each method forwards its arguments to
 * ChatService and maps the raw responses into domain models through the injected mappers. Chats,
 * search results and messages each have their own mapper, and results are never cached. Domain
 * values are translated into the strings the service expects: support chat types, load directions,
 * and multipart bodies for uploads. Some calls check an isSuccess flag on the response and throw
 * when it is false, while readLastMessage swallows every failure.
 */
package com.ixdezo.chats.datasource

import com.ixdezo.api.v1.services.ChatService
import com.ixdezo.chats.mapper.ChatResponseMapper
import com.ixdezo.chats.mapper.ChatSearchResponseMapper
import com.ixdezo.chats.mapper.MessageResponseMapper
import com.ixdezo.chats.models.Chat
import com.ixdezo.chats.models.ChatSearchItem
import com.ixdezo.chats.models.LoadDirection
import com.ixdezo.chats.models.Message
import com.ixdezo.network.ServiceCreator
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class RemoteChatDataSourceImpl @Inject constructor(
    serviceCreator: ServiceCreator,
    private val chatResponseMapper: ChatResponseMapper,
    private val chatSearchResponseMapper: ChatSearchResponseMapper,
    private val messageResponseMapper: MessageResponseMapper,
) : RemoteChatDataSource {

    /**
     * The service is built on first use rather than at injection, and that single instance is
     * reused by every later call.
     */
    private val chatService: ChatService by lazy {
        serviceCreator.create(ChatService::class)
    }

    /**
     * Personal and support chats share one endpoint: the isSupportChat flag selects the kind, and
     * the type filter stays null here.
     */
    override suspend fun getPersonalChats(
        limit: Int,
        lastChatMessageId: Long?,
    ): List<Chat> = chatService.getAllChats(
        limit = limit,
        isSupportChat = false,
        lastChatMessageId = lastChatMessageId,
        supportChatType = null,
    ).map { chatResponseMapper(it) }

    /**
     * The numeric type maps to a status string: 0 becomes "ACTIVE", 1 becomes "COMPLETED", and any
     * other value, such as 2, sends null.
     */
    override suspend fun getSupportChats(
        limit: Int,
        lastChatMessageId: Long?,
        supportChatType: Int,
    ): List<Chat> = chatService.getAllChats(
        limit = limit,
        isSupportChat = true,
        lastChatMessageId = lastChatMessageId,
        supportChatType = when (supportChatType) {
            0 -> "ACTIVE"
            1 -> "COMPLETED"
            else -> null
        },
    ).map { chatResponseMapper(it) }

    override suspend fun getChatsSearch(
        limit: Int,
        offset: Int,
        search: String?,
        addMyTeam: Boolean,
    ): List<ChatSearchItem> = chatService.getChatsSearch(
        limit = limit,
        offset = offset,
        query = search,
        addMyTeam = addMyTeam,
    ).map { chatSearchResponseMapper(it) }

    override suspend fun getChatById(
        chatId: Long,
    ): Chat = chatService.getChat(
        chatId = chatId,
    ).let { chatResponseMapper(it) }

    override suspend fun getSupportChat(
    ): Chat = chatService.getSupportChat().let { chatResponseMapper(it) }

    override suspend fun getChatByUserId(
        userId: Long,
    ): Chat = chatService.getChatByUserId(
        userId = userId,
    ).let { chatResponseMapper(it) }

    override suspend fun getSupportChatByUserId(
        userId: Long,
    ): Chat = chatService.getSupportChatByUserId(
        userId = userId,
    ).let { chatResponseMapper(it) }

    /**
     * The when over LoadDirection is an expression, so adding an enum constant will not compile
     * until a matching string is added here.
     */
    override suspend fun getMessages(
        chatId: Long,
        limit: Int,
        lastMessageId: Long?,
        direction: LoadDirection,
    ): List<Message> = chatService.getMessages(
        chatId = chatId,
        limit = limit,
        lastMessageId = lastMessageId,
        loadDirection = when (direction) {
            LoadDirection.DUAL -> "DUAL"
            LoadDirection.REGULAR -> "REGULAR"
            LoadDirection.REVERSE -> "REVERSE"
        },
    ).map { messageResponseMapper(it) }

    /**
     * A non-null text is sent as a text/plain part. Each file becomes an "assets" form part named
     * after the file and typed by its paired MIME string. For example, (File("a.jpg"),
     * "image/jpeg") yields filename a.jpg with type image/jpeg. An unparsable MIME string gives a
     * body with no media type, and null text or a null file list is passed on as null.
     */
    override suspend fun sendMessage(
        chatId: Long,
        message: String?,
        files: List<Pair<File, String>>?,
    ): Message = chatService.sendChatMessage(
        chatId = chatId,
        message = message?.toRequestBody("text/plain".toMediaTypeOrNull()),
        files = files?.map { (file, mimeType) ->
            MultipartBody.Part.createFormData(
                name = "assets",
                filename = file.name,
                body = file.asRequestBody(mimeType.toMediaTypeOrNull()),
            )
        },
    ).let { messageResponseMapper(it) }

    /**
     * Unlike sendMessage, the edited text is passed as a plain String instead of a request body.
     */
    override suspend fun editMessage(
        chatId: Long,
        messageId: Long,
        message: String?,
    ): Message = chatService.editChatMessage(
        chatId = chatId,
        messageId = messageId,
        message = message,
    ).let { messageResponseMapper(it) }

    override suspend fun deleteMessage(
        chatId: Long,
        messageId: Long,
    ): Message = chatService.deleteChatMessage(
        chatId = chatId,
        messageId = messageId,
    ).let { messageResponseMapper(it) }

    override suspend fun readLastMessage(
        chatId: Long,
        lastMessageId: Long,
    ): Boolean {
        // Any exception from the request becomes a null response instead of propagating to the
        // caller.
        val response = runCatching {
            chatService.readLastMessage(
                chatId = chatId,
                messageId = lastMessageId,
            )
        }.getOrNull()

        // A failed request counts as success; only an explicit unsuccessful response yields false.
        return response?.isSuccess ?: true
    }

    override suspend fun resolveSupportChat(
        chatId: Long,
    ) {
        chatService.resolveSupportChat(
            chatId = chatId,
        )
    }

    override suspend fun closeSupportChat(
        chatId: Long,
        rating: Int,
    ) {
        // An exception from the request propagates to the caller, and a response with isSuccess
        // false throws IllegalStateException.
        if (!chatService.closeSupportChat(chatId, rating).isSuccess) {
            error("Susses is false")
        }
    }

    override suspend fun createTicket(
        chatId: Long,
    ): Message = chatService.createTicket(chatId)
        .let { messageResponseMapper(it) }

    override suspend fun archiveChat(
        chatId: Long,
    ) {
        // Same contract as closeSupportChat: success returns Unit, and a false isSuccess flag
        // throws IllegalStateException.
        if (!chatService.archiveChat(chatId).isSuccess) {
            error("Susses is false")
        }
    }
}

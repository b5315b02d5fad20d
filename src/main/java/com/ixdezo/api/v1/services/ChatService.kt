/*
 * Retrofit interface over SERVICE_PREFIX. Chats are listed, searched, or fetched by chat id, by
 * user id or as the support chat. Messages in a chat are listed, sent, edited, deleted and marked
 * read. Support chats also have resolve, close with a rating, ticket creation and archiving.
 * Search differs from the other lists by paging with an offset.
 */
package com.ixdezo.api.v1.services

import com.ixdezo.api.v1.model.chat.ChatResponse
import com.ixdezo.api.v1.model.chat.ChatSearchResponse
import com.ixdezo.api.v1.model.chat.MessageResponse
import com.ixdezo.api.v2.shemas.SuccessSchema
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Personal and support chats under v1/chats (paths below); lists are paged by limit and the last
 * id seen.
 */
interface ChatService {

    /**
     * A null lastChatMessageId or supportChatType is left out of the query string rather than sent
     * empty.
     */
    @GET(SERVICE_PREFIX)
    suspend fun getAllChats(
        @Query("limit") limit: Int,
        @Query("is_support_chat") isSupportChat: Boolean,
        @Query("last_chat_message_id") lastChatMessageId: Long?,
        @Query("support_chat_type") supportChatType: String?,
    ): List<ChatResponse>

    @GET("$SERVICE_PREFIX/search")
    suspend fun getChatsSearch(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("query") query: String?,
        @Query("add_my_team") addMyTeam: Boolean,
    ): List<ChatSearchResponse>

    @GET("$SERVICE_PREFIX/{chatId}")
    suspend fun getChat(@Path("chatId") chatId: Long): ChatResponse

    @GET("$SERVICE_PREFIX/support")
    suspend fun getSupportChat(): ChatResponse

    @GET("$SERVICE_PREFIX/users/{userId}")
    suspend fun getChatByUserId(@Path("userId") userId: Long): ChatResponse

    @GET("$SERVICE_PREFIX/support/users/{userId}")
    suspend fun getSupportChatByUserId(@Path("userId") userId: Long): ChatResponse

    /**
     * loadDirection is sent as given; a null lastMessageId drops that parameter.
     */
    @GET("$SERVICE_PREFIX/{chatId}/messages")
    suspend fun getMessages(
        @Path("chatId") chatId: Long,
        @Query("limit") limit: Int,
        @Query("last_message_id") lastMessageId: Long?,
        @Query("load_direction") loadDirection: String,
    ): List<MessageResponse>

    /**
     * Multipart: the text goes in a part named message and each file as its own part; a null
     * message or a null file list adds no part.
     */
    @Multipart
    @POST("$SERVICE_PREFIX/{chatId}/messages")
    suspend fun sendChatMessage(
        @Path("chatId") chatId: Long,
        @Part("message") message: RequestBody?,
        @Part files: List<MultipartBody.Part>?,
    ): MessageResponse

    /**
     * Form-encoded; a null message leaves the message field out of the body.
     */
    @FormUrlEncoded
    @PUT("$SERVICE_PREFIX/{chatId}/messages/{messageId}")
    suspend fun editChatMessage(
        @Path("chatId") chatId: Long,
        @Path("messageId") messageId: Long,
        @Field("message") message: String?,
    ): MessageResponse

    /**
     * Deletion answers with a MessageResponse, not a SuccessSchema.
     */
    @DELETE("$SERVICE_PREFIX/{chatId}/messages/{messageId}")
    suspend fun deleteChatMessage(
        @Path("chatId") chatId: Long,
        @Path("messageId") messageId: Long,
    ): MessageResponse

    @POST("$SERVICE_PREFIX/{chatId}/messages/{messageId}/read")
    suspend fun readLastMessage(
        @Path("chatId") chatId: Long,
        @Path("messageId") messageId: Long,
    ): SuccessSchema

    /**
     * Returns Unit, so any body the server sends is discarded.
     */
    @POST("$SERVICE_PREFIX/{chatId}/resolve")
    suspend fun resolveSupportChat(@Path("chatId") chatId: Long)

    @FormUrlEncoded
    @POST("$SERVICE_PREFIX/{chatId}/close")
    suspend fun closeSupportChat(
        @Path("chatId") chatId: Long,
        @Field("rating") rating: Int,
    ): SuccessSchema

    @POST("$SERVICE_PREFIX/{chatId}/ticket")
    suspend fun createTicket(@Path("chatId") chatId: Long): MessageResponse

    @POST("$SERVICE_PREFIX/{chatId}/archive")
    suspend fun archiveChat(@Path("chatId") chatId: Long): SuccessSchema

    companion object {
        /**
         * Must be a compile-time constant because the annotation paths above interpolate it.
         */
        private const val SERVICE_PREFIX = "v1/chats"
    }
}

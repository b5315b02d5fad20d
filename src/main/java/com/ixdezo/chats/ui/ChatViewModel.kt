/*
 * Loads one chat, either with a user whose id comes from the saved state or a support chat, and
 * exposes its messages as paged view states, newest first. init fetches the profile id and then
 * the chat. messages waits for the chat and builds a pager on its id. send, edit and delete do
 * nothing until the chat has loaded. On success each emits one mapped message, or an id, on a
 * shared flow for the screen to apply; failures go to errorState.
 */
package com.ixdezo.chats.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import androidx.paging.map
import com.ixdezo.chats.datasource.RemoteChatDataSource
import com.ixdezo.chats.models.Chat
import com.ixdezo.chats.models.LoadDirection
import com.ixdezo.chats.models.Message
import com.ixdezo.chats.ui.viewstate.MessageViewState
import com.ixdezo.chats.ui.viewstate.MessagesViewStateMapper
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.profile.usecases.GetProfileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The chat with one user (the user id comes in the fragment's arguments) or a support chat: its
 * messages, newest first, page by page back in time; messages the user sends, edits and deletes
 * arrive in newMessages, editedMessages and deletedMessages.
 */
@HiltViewModel
class ChatViewModel @Inject constructor(
    private val remoteChatDataSource: RemoteChatDataSource,
    private val getProfileUseCase: GetProfileUseCase,
    private val messagesViewStateMapper: MessagesViewStateMapper,
    private val errorHandler: ErrorHandler,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Zero when no user id was passed, as for a support chat.
     */
    private val userId: Int = savedStateHandle[ChatFragment.KEY_USER_ID] ?: 0

    /** A support chat (LegacyRoute.ContactSupport): the one of the chat id given, else the user's own. */
    val isSupport: Boolean = savedStateHandle[ChatFragment.KEY_SUPPORT] ?: false
    /**
     * Read only when isSupport is true; null means the user's own support chat is fetched.
     */
    private val supportChatId: Long? = savedStateHandle[ChatFragment.KEY_CHAT_ID]

    /**
     * Assigned in init before the chat is published, so every message mapped after the chat
     * arrives gets the real id; it is 0 until then.
     */
    private var profileId = 0

    private val _chat = MutableStateFlow<Chat?>(null)
    val chat: StateFlow<Chat?> = _chat.asStateFlow()

    /** The name of the user the chat is with. */
    val title: Flow<String?> = chat.map { chat -> chat?.users?.firstOrNull { it.id == userId }?.profileName }

    /**
     * One slot of extra buffer lets emit return without suspending when a collector is briefly
     * busy. With no collector at all, the event is dropped.
     */
    private val _newMessages = MutableSharedFlow<MessageViewState>(extraBufferCapacity = 1)
    val newMessages: SharedFlow<MessageViewState> = _newMessages.asSharedFlow()

    private val _editedMessages = MutableSharedFlow<MessageViewState>(extraBufferCapacity = 1)
    val editedMessages: SharedFlow<MessageViewState> = _editedMessages.asSharedFlow()

    private val _deletedMessages = MutableSharedFlow<Long>(extraBufferCapacity = 1)
    val deletedMessages: SharedFlow<Long> = _deletedMessages.asSharedFlow()

    private val _errorState = MutableStateFlow<Throwable?>(null)
    val errorState: StateFlow<Throwable?> = _errorState.asStateFlow()

    /**
     * flatMapLatest cancels the previous pager if a new chat value arrives. cachedIn keeps the
     * loaded pages for as long as this view model lives.
     */
    val messages: Flow<PagingData<MessageViewState>> = chat.filterNotNull().flatMapLatest { chat ->
        Pager(PagingConfig(pageSize = PAGE_SIZE)) { MessagesPagingSource(chat.id) }.flow
            .map { page -> page.map { messagesViewStateMapper(Triple(chat, it, profileId)) } }
    }.cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            runCatching {
                profileId = getProfileUseCase().user.id
                // If the profile call fails, the chat is never fetched and stays null. Then
                // messages never starts and send, edit, delete and read return early.
                _chat.value = when {
                    !isSupport -> remoteChatDataSource.getChatByUserId(userId.toLong())
                    supportChatId != null -> remoteChatDataSource.getChatById(supportChatId)
                    else -> remoteChatDataSource.getSupportChat()
                }
            }.onFailure { _errorState.value = errorHandler(it) }
        }
    }

    fun send(text: String) {
        // Text sent before the chat has loaded is dropped without an error.
        val chat = chat.value ?: return
        viewModelScope.launch {
            // The screen receives the message the server returns, mapped with the current profile
            // id.
            runCatching { remoteChatDataSource.sendMessage(chat.id, text, null) }
                .onSuccess { _newMessages.emit(messagesViewStateMapper(Triple(chat, it, profileId))) }
                .onFailure { _errorState.value = errorHandler(it) }
        }
    }

    fun edit(messageId: Long, text: String) {
        val chat = chat.value ?: return
        viewModelScope.launch {
            runCatching { remoteChatDataSource.editMessage(chat.id, messageId, text) }
                .onSuccess { _editedMessages.emit(messagesViewStateMapper(Triple(chat, it, profileId))) }
                .onFailure { _errorState.value = errorHandler(it) }
        }
    }

    fun delete(messageId: Long) {
        val chat = chat.value ?: return
        viewModelScope.launch {
            // Only the id of the message the server returns is emitted, for the screen to remove
            // that row.
            runCatching { remoteChatDataSource.deleteMessage(chat.id, messageId) }
                .onSuccess { _deletedMessages.emit(it.id) }
                .onFailure { _errorState.value = errorHandler(it) }
        }
    }

    /** Tells the server the user has seen the chat up to [messageId]. */
    fun read(messageId: Long) {
        val chat = chat.value ?: return
        viewModelScope.launch { remoteChatDataSource.readLastMessage(chat.id, messageId) }
    }

    fun dismissError() {
        _errorState.value = null
    }

    private inner class MessagesPagingSource(private val chatId: Long) : PagingSource<Long, Message>() {

        /**
         * Null makes a refresh start again from the newest page.
         */
        override fun getRefreshKey(state: PagingState<Long, Message>): Long? = null

        override suspend fun load(params: LoadParams<Long>): LoadResult<Long, Message> = try {
            // The first load passes a null key; each later load passes the id of the previous
            // page's last message.
            val messages = remoteChatDataSource.getMessages(chatId, params.loadSize, params.key, LoadDirection.REGULAR)
            // A short page ends paging. For example, a later load asking for 30 that gets 30
            // continues from the last message's id, while one that gets 29 stops there.
            LoadResult.Page(
                data = messages,
                prevKey = null,
                nextKey = messages.lastOrNull()?.id?.takeIf { messages.size >= params.loadSize },
            )
        } catch (e: Exception) {
            // The failure becomes an error page that the paging UI can retry, after passing
            // through errorHandler.
            LoadResult.Error(errorHandler(e))
        }
    }

    private companion object {
        const val PAGE_SIZE = 30
    }
}

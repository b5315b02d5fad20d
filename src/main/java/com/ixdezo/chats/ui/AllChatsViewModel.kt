/*
 * Exposes the personal chats as a paged flow of view states and lets the screen archive a chat or
 * resolve a support chat. Pages come from the remote data source, each one keyed by the last
 * message id of the page before. Each page is mapped with the profile id and cached in the view
 * model scope. A successful archive or resolve invalidates the current paging source so the list
 * reloads. A failure is stored in errorState until dismissError clears it.
 */
package com.ixdezo.chats.ui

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
import com.ixdezo.chats.ui.viewstate.ChatViewState
import com.ixdezo.chats.ui.viewstate.ChatViewStateMapper
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.profile.usecases.GetProfileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The user's personal chats, page by page (each page after the last message of the one before);
 * archiving a chat or marking a support chat done reloads the list.
 */
@HiltViewModel
class AllChatsViewModel @Inject constructor(
    private val remoteChatDataSource: RemoteChatDataSource,
    private val getProfileUseCase: GetProfileUseCase,
    private val chatViewStateMapper: ChatViewStateMapper,
    private val errorHandler: ErrorHandler,
) : ViewModel() {

    /**
     * Holds the most recently created source so that run can invalidate it; the Pager builds a
     * fresh one after each invalidation.
     */
    private var pagingSource: PagingSource<Long, Chat>? = null

    private val _errorState = MutableStateFlow<Throwable?>(null)
    val errorState: StateFlow<Throwable?> = _errorState.asStateFlow()

    val chats: Flow<PagingData<ChatViewState>> = Pager(PagingConfig(pageSize = PAGE_SIZE)) {
        ChatsPagingSource().also { pagingSource = it }
    }.flow.map { page ->
        val profileId = getProfileUseCase().user.id
        page.map { chatViewStateMapper.map(it, profileId) }
    }.cachedIn(viewModelScope)

    fun archive(chat: ChatViewState) = run { remoteChatDataSource.archiveChat(chat.id) }

    fun done(chat: ChatViewState) = run { remoteChatDataSource.resolveSupportChat(chat.id) }

    fun dismissError() {
        _errorState.value = null
    }

    /**
     * Errors from the action are caught here rather than thrown into the scope; the list reloads
     * only on success.
     */
    private fun run(action: suspend () -> Unit) {
        viewModelScope.launch {
            runCatching { action() }
                .onSuccess { pagingSource?.invalidate() }
                .onFailure { _errorState.value = errorHandler(it) }
        }
    }

    private inner class ChatsPagingSource : PagingSource<Long, Chat>() {

        /**
         * Returning null makes a refresh start again from the first page, with a null key, instead
         * of around the visible position.
         */
        override fun getRefreshKey(state: PagingState<Long, Chat>): Long? = null

        override suspend fun load(params: LoadParams<Long>): LoadResult<Long, Chat> = try {
            val chats = remoteChatDataSource.getPersonalChats(params.loadSize, params.key)
            // The next key is the last chat's last message id, but only for a full page. For
            // example, a later load asking for 20 that returns 12 chats ends the list. A last chat
            // with no last message also ends it.
            LoadResult.Page(
                data = chats,
                prevKey = null,
                nextKey = chats.lastOrNull()?.lastMessage?.id?.takeIf { chats.size >= params.loadSize },
            )
        } catch (e: Exception) {
            LoadResult.Error(errorHandler(e))
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}

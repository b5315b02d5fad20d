/*
 * Drives the followers screen: two paged lists (the user's followers and the users they follow),
 * follow and unfollow actions, and one error slot. Each list restarts its pager whenever its own
 * search text changes. It then merges every page with the shared followed map, so a follow change
 * made here updates the matching rows in both lists without refetching. Failed follow actions pass
 * through errorHandler into error until dismissError clears it.
 */
package com.ixdezo.profile.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.profile.models.Follower
import com.ixdezo.profile.ui.views.FollowerItemUiState
import com.ixdezo.profile.usecases.FollowUserUseCase
import com.ixdezo.profile.usecases.GetFollowersUseCase
import com.ixdezo.profile.usecases.GetFriendsUseCase
import com.ixdezo.profile.usecases.UnfollowUserUseCase
import com.ixdezo.ui.comon.paging.PositionalPagingSource
import com.ixdezo.usecases.profile.CheckIsMeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A user's followers and friends (FollowersFragmentArgs), each list searched by name and paged;
 * following or unfollowing a listed user changes its row at once, without reloading the list.
 */
@HiltViewModel
class FollowersViewModel @Inject constructor(
    private val getFollowersUseCase: GetFollowersUseCase,
    private val getFriendsUseCase: GetFriendsUseCase,
    private val followUserUseCase: FollowUserUseCase,
    private val unfollowUserUseCase: UnfollowUserUseCase,
    private val checkIsMeUseCase: CheckIsMeUseCase,
    private val errorHandler: ErrorHandler,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Throws during construction if userId or userName is missing from the saved state, so
     * navigation to this screen must supply both.
     */
    val args = FollowersFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _followersSearch = MutableStateFlow("")
    val followersSearch: StateFlow<String> = _followersSearch.asStateFlow()

    private val _friendsSearch = MutableStateFlow("")
    val friendsSearch: StateFlow<String> = _friendsSearch.asStateFlow()

    /** Follow changes made on this screen, by user id: followed or not. */
    private val followed = MutableStateFlow<Map<Int, Boolean>>(emptyMap())

    private val _error = MutableStateFlow<Throwable?>(null)
    val error: StateFlow<Throwable?> = _error.asStateFlow()

    /**
     * Followers of args.userId. friends below runs the same pipeline with the other use case and
     * its own search text.
     */
    val followers: Flow<PagingData<FollowerItemUiState>> = list(_followersSearch) { search, offset, size ->
        getFollowersUseCase(args.userId, search, offset, size)
    }

    val friends: Flow<PagingData<FollowerItemUiState>> = list(_friendsSearch) { search, offset, size ->
        getFriendsUseCase(args.userId, search, offset, size)
    }

    fun searchFollowers(text: String) = _followersSearch.update { text }

    fun searchFriends(text: String) = _friendsSearch.update { text }

    /** A Follow row's click follows the user, a Following row's unfollows them. */
    fun followUnfollow(id: Int, state: FollowerItemUiState.State) {
        // runCatching wraps the whole call, so a failed follow or unfollow leaves followed
        // unchanged and only sets error.
        viewModelScope.launch {
            runCatching {
                when (state) {
                    FollowerItemUiState.State.Follow -> followUserUseCase(id)
                    FollowerItemUiState.State.Following -> unfollowUserUseCase(id)
                    // A Me row has no button, so the click is ignored and nothing is recorded.
                    FollowerItemUiState.State.Me -> return@launch
                }
                // Records the new state: a click on Follow stores true, a click on Following
                // stores false. Example: unfollowing user 7 stores 7 to false, and every loaded
                // row for 7 in either list turns back into a Follow button.
                followed.update { it + (id to (state == FollowerItemUiState.State.Follow)) }
            }.onFailure { _error.value = errorHandler(it) }
        }
    }

    fun dismissError() {
        _error.value = null
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun list(
        search: StateFlow<String>,
        call: suspend (search: String, offset: Int, size: Int) -> List<Follower>,
    ): Flow<PagingData<FollowerItemUiState>> {
        // flatMapLatest drops the previous pager when the text changes and starts a fresh one. The
        // text is trimmed before it reaches the use case, so "ann " and "ann" send the same query.
        val pages = search.flatMapLatest { text ->
            Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) {
                PositionalPagingSource { offset, size -> call(text.trim(), offset, size) }
            }.flow
        }.cachedIn(viewModelScope)
        // A change made on this screen wins over the server's isFollowed. The signed-in user check
        // comes first, so their own row shows no button whether or not it is marked followed.
        return combine(pages, followed) { data, changes ->
            data.map { follower ->
                val isFollowed = changes[follower.id] ?: follower.isFollowed
                FollowerItemUiState(
                    follower.copy(isFollowed = isFollowed),
                    when {
                        checkIsMeUseCase(follower.id) -> FollowerItemUiState.State.Me
                        isFollowed -> FollowerItemUiState.State.Following
                        else -> FollowerItemUiState.State.Follow
                    },
                )
            }
        }
    }

    private companion object {
        /**
         * Rows requested per page. Placeholders are off, so the list holds only rows already
         * loaded.
         */
        const val PAGE_SIZE = 20
    }
}

/*
 * Builds a paged leaderboard list that follows the current filter, for one leaderboard chosen by a
 * navigation argument. The filter use case supplies a stream of filters. Each filter drives a
 * pager whose source comes from the details use case, and every loaded item is mapped to UI state.
 * Pages are cached in the view model scope, so later collectors reuse the loaded data.
 */
package com.ixdezo.leaderboard.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.ixdezo.leaderboard.mapper.LeaderboardDetailsToLeaderboardDetailsItemUiStateMapper
import com.ixdezo.leaderboard.models.LeaderboardDetailsItemUiState
import com.ixdezo.leaderboard.models.LeaderboardFilter
import com.ixdezo.leaderboard.usecases.GetFilterUseCase
import com.ixdezo.leaderboard.usecases.GetLeaderboardDetailsUseCase
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class LeaderboardDetailsViewModel @Inject constructor(
    getFilterUseCase: GetFilterUseCase,
    getLeaderboardDetailsUseCase: GetLeaderboardDetailsUseCase,
    mapper: LeaderboardDetailsToLeaderboardDetailsItemUiStateMapper,
    private val savedStateHandle: SavedStateHandle
) :
    ViewModel() {

    /**
     * Re-read from the saved navigation arguments on each access.
     */
    internal val id: Long
        get() = LeaderboardDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle).id

    /**
     * Declared lazy, yet dataFlow reads it while initializing, so the use case runs once during
     * construction.
     */
    val filterData: Flow<LeaderboardFilter> by lazy {
        getFilterUseCase.invoke()
    }

    // A new pager is built for every emitted filter; the previous one is dropped.
    @OptIn(ExperimentalCoroutinesApi::class)
    val dataFlow: Flow<PagingData<LeaderboardDetailsItemUiState>> =
        filterData.flatMapLatest { filter ->
            Pager(
                PagingConfig(
                    pageSize = 20
                )
            ) {
                // The pager calls this factory for every new source, such as after a refresh. Each
                // source reuses the filter this pager captured.
                getLeaderboardDetailsUseCase.invoke(id, filter)
            }.flow.map { pagingData ->
                pagingData.map {
                    // Applied to each item as its page loads.
                    mapper.invoke(it)
                }
            }.cachedIn(viewModelScope)
        }
}

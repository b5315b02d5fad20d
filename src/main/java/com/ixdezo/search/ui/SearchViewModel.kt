/*
 * Keeps the query and result type in one state flow, seeded from the SavedStateHandle, and turns
 * each new value into a fresh paged result stream. flatMapLatest drops the previous pager when the
 * filter changes. cachedIn keeps the loaded pages within the view model's scope, so collectors
 * share them.
 */
package com.ixdezo.search.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ixdezo.search.model.FilterState
import com.ixdezo.search.model.SearchItem
import com.ixdezo.search.model.SearchType
import com.ixdezo.search.repository.SearchRepository
import com.ixdezo.ui.comon.paging.PositionalPagingSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update

/**
 * The search's query and type, and the results that match them page by page. An empty query
 * looks for nothing and lists none.
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    private val searchRepository: SearchRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Seeded from the SavedStateHandle under KEY_TYPE and KEY_SEARCH. A missing type gives TEAM
     * (index 0), and a missing query gives an empty one, which lists nothing.
     */
    private val _filterState = MutableStateFlow(
        FilterState(
            type = SearchType.fromIndex(savedStateHandle[KEY_TYPE] ?: 0),
            search = savedStateHandle[KEY_SEARCH] ?: "",
        )
    )
    val filterState: StateFlow<FilterState> = _filterState.asStateFlow()

    /**
     * Each filter change cancels the previous pager's flow. A blank query, including spaces only,
     * emits an empty page set without any request.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val items: Flow<PagingData<SearchItem>> = _filterState.flatMapLatest { filter ->
        if (filter.search.isBlank()) {
            // done at once: the list says there is nothing rather than that it is loading
            flowOf(PagingData.empty(LoadStates(LoadState.NotLoading(true), LoadState.NotLoading(true), LoadState.NotLoading(true))))
        } else {
            Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) {
                // The lambda receives an offset and a size and asks the repository for that slice.
                // The query is trimmed first, so "  ab " searches for "ab", while the filter keeps
                // the untrimmed text.
                PositionalPagingSource { offset, size ->
                    searchRepository.search(filter.type, filter.search.trim(), offset, size)
                }
            }.flow
        }
    }.cachedIn(viewModelScope)

    /**
     * Any changed text, even a trailing space, gives a new filter value and so a new pager. Equal
     * text leaves the state flow unchanged, so no reload happens.
     */
    fun search(text: String) = _filterState.update { it.copy(search = text) }

    /**
     * An index out of range falls back to TEAM through fromIndex.
     */
    fun filter(index: Int) = _filterState.update { it.copy(type = SearchType.fromIndex(index)) }

    companion object {
        const val KEY_SEARCH = "searchRequest"
        const val KEY_TYPE = "type"
        /**
         * Items requested per page from the search.
         */
        private const val PAGE_SIZE = 20
    }
}

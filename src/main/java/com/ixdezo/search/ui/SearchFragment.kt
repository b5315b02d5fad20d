/*
 * Hosts the search screen in a fragment: the view model's filter state and paged results feed
 * SearchScreen, typed text and filter taps go back to the view model, and a tapped result becomes
 * a navigation route chosen by its type. getArgs packs a route's request and type under keys that
 * SearchViewModel defines.
 */
package com.ixdezo.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.paging.compose.collectAsLazyPagingItems
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.search.model.SearchType
import dagger.hilt.android.AndroidEntryPoint

/**
 * The search (LegacyRoute.Search): teams, tournaments or users whose names match what is typed;
 * a result opens its team, tournament or user.
 */
@AndroidEntryPoint
class  SearchFragment : Hilt_SearchFragment() {

    private val viewModel: SearchViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        // Delegating through collectAsState recomposes the screen each time filterState emits.
        val filterState by viewModel.filterState.collectAsState()
        SearchScreen(
            filterState = filterState,
            pagingItems = viewModel.items.collectAsLazyPagingItems(),
            onItemClick = ::onItemClick,
            onSearchListener = viewModel::search,
            onFilterClick = viewModel::filter,
        )
    }

    /**
     * The when has no else branch, so it must cover every SearchType; a new type without a route
     * fails to compile.
     */
    private fun onItemClick(id: Long, type: SearchType) = legacyNavigate(
        when (type) {
            SearchType.TEAM -> LegacyRoute.TeamFragment(id)
            SearchType.TOURNAMENT -> LegacyRoute.TournamentFragment(id)
            // User routes take an Int, so the Long id is converted with toInt, which keeps only
            // its low 32 bits.
            SearchType.USER -> LegacyRoute.UserFragment(id.toInt())
        }
    )

    companion object {
        /** The search's arguments: what LegacyRoute.Search carries. */
        fun getArgs(route: LegacyRoute.Search) = bundleOf(
            SearchViewModel.KEY_SEARCH to route.searchRequest,
            SearchViewModel.KEY_TYPE to route.type,
        )
    }
}

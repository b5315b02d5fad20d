/*
 * Builds a search screen with a query field, a result-type filter and a paged result list. The
 * caller owns the FilterState and paging items and gets callbacks for query changes, filter taps
 * and item clicks. The filter's selected index comes from the current search type. In the list,
 * runs of tournament results that share a status are framed as groups: a status separator opens
 * each run, and the isFirst and isLast flags mark each run's boundaries. The search field is
 * focused once, when the screen first composes.
 */
package com.ixdezo.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.flowOf

import com.ixdezo.core.resources.strings.R
import com.ixdezo.search.model.FilterState
import com.ixdezo.search.model.SearchItem
import com.ixdezo.search.model.SearchType
import com.ixdezo.search.model.TournamentStatus
import com.ixdezo.search.model.toIndex
import com.ixdezo.search.model.toPlaceholderString
import com.ixdezo.search.ui.item.SearchItemView
import com.ixdezo.search.ui.item.TournamentItemSeparator
import com.ixdezo.ui.compose.components.screens.PagingItemList
import com.ixdezo.ui.compose.extensions.windowTopPadding
import com.ixdezo.ui.compose.theme.Theme

@Composable
fun SearchScreen(filterState: FilterState, pagingItems: LazyPagingItems<SearchItem>,
                 onItemClick: (Long, SearchType) -> Unit,
                 onSearchListener: (String) -> Unit,
                 onFilterClick: (Int) -> Unit) {

	// Focus requester for the search field
	val requesterFocus = remember { FocusRequester() }
	// Used only by the search view's close action, to drop focus from the field.
	val focusManager = LocalFocusManager.current

	Column(modifier = Modifier.fillMaxSize()
		.background(Theme.colors.backgroundContent)
		.windowTopPadding()
		.padding(top = 6.dp)) {
		// Search view
		Column(modifier = Modifier.background(Theme.colors.backgroundContent)
			.padding(horizontal = 16.dp)
			.padding(top = 2.dp, bottom = 8.dp)) {
			SearchView(
				searchValue = filterState.search, modifier = Modifier.fillMaxWidth(),
				searchListener = { search -> onSearchListener(search) }, closeListener = { focusManager.clearFocus() },
				placeholder = filterState.type.toPlaceholderString(), focusRequester = requesterFocus)
			Spacer(Modifier.height(8.dp))
			// Result filter
			SearchFilter(onClick = onFilterClick, selected = filterState.type.toIndex())
		}
		// Result list
		PagingItemList(
			modifier = Modifier.weight(1f)
				.fillMaxWidth()
				.background(Theme.colors.backgroundBase),
			items = pagingItems,
			onRefresh = pagingItems::refresh,
			verticalArrangement = Arrangement.spacedBy(1.dp),
			contentPadding = PaddingValues(top = 12.dp, bottom = 12.dp),
			emptyText = if (filterState.search.isBlank()) stringResource(R.string.search_placeholder_list) else stringResource(R.string.common_no_search_reults)
		) {
			// Result items
			items(pagingItems.itemCount) { index ->
				val curr = pagingItems[index] ?: return@items
				// peek reads an already loaded item without triggering a page load. A previous
				// item that is not a tournament, or is not loaded yet, becomes null.
				val prev = if (index != 0) pagingItems.peek(index - 1) as? SearchItem.Tournament else null
				// For example, with statuses Active, Active, then a different one, separators go
				// before items 0 and 2 only.
				val insertSeparator = needInsertSeparator(prev, curr, index)
				if (insertSeparator) {
					val isActive = (curr as? SearchItem.Tournament)?.tournamentStatus == TournamentStatus.Active
					TournamentItemSeparator(isActive = isActive)
				}

				// The next item is only looked up for tournaments that are not last in the list.
				val next = if (curr is SearchItem.Tournament && index < pagingItems.itemCount - 1)
					(pagingItems.peek(index + 1) as? SearchItem.Tournament) else null
				// A null next also differs from the current status. So a tournament followed by a
				// non-tournament item, or by an unloaded one, also closes its group.
				val needInsertDivider = curr is SearchItem.Tournament && index < pagingItems.itemCount - 1 && next?.tournamentStatus != curr.tournamentStatus

				// An item counts as first at a list edge or after a separator, and as last at a
				// list edge or at a status change.
				SearchItemView(
					state = curr,
					isFirst = index == 0 || insertSeparator,
					isLast = index == pagingItems.itemCount - 1 || needInsertDivider,
					onItemClick = onItemClick
				)
			}
		}
	}

	// focus into top view
	LaunchedEffect(Unit) {
		// Keyed on Unit, so it runs on first composition only; recomposition does not steal focus
		// back.
		requesterFocus.requestFocus()
	}
}

private fun needInsertSeparator(prev: SearchItem.Tournament?, curr: SearchItem, index: Int): Boolean {
	if (curr !is SearchItem.Tournament) return false
	// The first list item, if it is a tournament, always opens a group.
	if (index == 0) return true
	// A tournament after a non-tournament or unloaded item gets no separator.
	prev ?: return false
	if (prev.tournamentStatus != curr.tournamentStatus) return true
	return false
}

// --- Preview ---

@Composable
private fun SearchScreenPreview() {
	// With empty paging data and a blank query, the list shows its placeholder text.
	Theme {
		SearchScreen(
			filterState = FilterState(SearchType.TEAM, ""),
			pagingItems = flowOf(PagingData.empty<SearchItem>()).collectAsLazyPagingItems(),
			onItemClick = {_, _ ->},
			onSearchListener = {},
			onFilterClick = {}
		)
	}
}

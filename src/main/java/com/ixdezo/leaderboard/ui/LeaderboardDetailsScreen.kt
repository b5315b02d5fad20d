/*
 * Draws the leaderboard details: a navigation bar with a filter button above a lazy list of paged
 * rows, closed by a bottom inset spacer. While the filter is still null, the button is disabled
 * and shows no count, and the State handed to the sheet falls back to the default filter.
 */
package com.ixdezo.leaderboard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.ixdezo.core.resources.strings.R
import com.ixdezo.leaderboard.models.LeaderboardDetailsItemUiState
import com.ixdezo.leaderboard.models.LeaderboardFilter
import com.ixdezo.leaderboard.models.calculateDefaultDiff
import com.ixdezo.leaderboard.ui.views.LeaderboardItem
import com.ixdezo.ui.compose.components.bars.NavigationBar
import com.ixdezo.ui.compose.components.buttons.FiltrationButton
import com.ixdezo.ui.compose.components.spacers.SpacerBottomNavigationInsets
import com.ixdezo.ui.compose.theme.Theme

/**
 * The leaderboard's rows as the view model pages them, under a bar with the filter button (its
 * indicator: how many choices differ from the default filter). A row not loaded yet shimmers.
 */
@Composable
fun LeaderboardDetailsScreen(
    filter: LeaderboardFilter?,
    items: LazyPagingItems<LeaderboardDetailsItemUiState>,
    onFilterClick: (State<LeaderboardFilter>) -> Unit,
    onUserClick: (Long) -> Unit,
    onTeamClick: (Long) -> Unit,
) {
    // rememberUpdatedState keeps one State object across recompositions and only updates its
    // value, so a sheet already given it keeps seeing the latest filter.
    val currentFilter = rememberUpdatedState(filter ?: LeaderboardFilter.defaultFilter)
    Column(modifier = Modifier.fillMaxSize().background(Theme.colors.backgroundBase)) {
        // The indicator counts the changed choices; e.g. Teams ordered by Coins, with a Week
        // offset of 1, gives 3 (type, order and period).
        NavigationBar(
            title = stringResource(R.string.leaderboard_title),
            actions = {
                FiltrationButton(
                    onClick = { onFilterClick(currentFilter) },
                    text = stringResource(R.string.common_filter),
                    indicator = filter?.calculateDefaultDiff(),
                    isEnabled = filter != null,
                )
            },
        )
        LazyColumn(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // items[index] returns null for a row not yet loaded and prompts paging to load around
            // it, so LeaderboardItem receives null placeholders.
            items(items.itemCount) { index ->
                LeaderboardItem(
                    state = items[index],
                    onUserClick = onUserClick,
                    onTeamClick = onTeamClick,
                    onPointsClick = null,
                )
            }
            // The spacer is its own item after the rows, so the last row can scroll clear of the
            // bottom navigation.
            item { SpacerBottomNavigationInsets() }
        }
    }
}

/*
 * Shows the Material pull-to-refresh indicator in theme colors, leaving the refresh flag, gesture
 * state and placement to the caller.
 */
package com.ixdezo.ui.compose.components.refresh

import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdezo.ui.compose.theme.Theme

@Composable
fun PullToRefresh(
    modifier: Modifier = Modifier,
    refreshing: Boolean,
    state: PullRefreshState
) {
    // The library draws and moves the indicator from refreshing and state, so only its background
    // and content colors are set here.
    PullRefreshIndicator(
        refreshing = refreshing,
        state = state,
        modifier = modifier,
        backgroundColor = Theme.colors.backgroundContent,
        contentColor = Theme.colors.backgroundAccent
    )
}

package com.ixdezo.profile.ui.views.profile

import androidx.compose.foundation.lazy.LazyListState

/**
 * The profile's bar collapses once the list has scrolled past the header's first app-bar height.
 */
internal fun LazyListState.scrollIsCollapsed(navBarHeightPx: Float): Boolean =
    firstVisibleItemIndex > 0 || firstVisibleItemScrollOffset > navBarHeightPx

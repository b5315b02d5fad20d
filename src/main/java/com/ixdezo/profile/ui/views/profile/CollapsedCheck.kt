package com.ixdezo.profile.ui.views.profile

import androidx.compose.foundation.lazy.LazyListState

/**
 * Reads the first visible item index and the offset within it. For example, appBarHeight 120
 * means collapsed above 60 while the first item is visible.
 */
internal class CollapsedCheck(
    private val scrollState: LazyListState,
    private val appBarHeight: Float
) : Function0<Boolean> {

    // Collapsed once a later item is first visible or the first item is scrolled past half the app bar height
    override fun invoke(): Boolean =
        scrollState.firstVisibleItemIndex > 0 ||
            scrollState.firstVisibleItemScrollOffset > appBarHeight / 2
}

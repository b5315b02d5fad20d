package com.ixdezo.profile.ui.views.profile

import androidx.compose.foundation.lazy.LazyListState

/**
 * Reads only the offset within the first visible item. For example, appBarHeight 120 means
 * collapsed above 60.
 */
internal class CollapsedCheck(
    private val scrollState: LazyListState,
    private val appBarHeight: Float
) : Function0<Boolean> {

    // Collapsed once the first visible item is scrolled past half the app bar height
    override fun invoke(): Boolean =
        scrollState.firstVisibleItemScrollOffset > appBarHeight / 2
}

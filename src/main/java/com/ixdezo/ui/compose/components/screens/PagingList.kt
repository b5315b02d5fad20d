/*
 * Wraps a LazyColumn of Paging items in a Box that adds pull-to-refresh, an empty-state text, an
 * error screen and an optional sticky overlay. Both PagingItemList overloads forward to
 * PagingItemListImpl; they differ only in whether sticky content and its predicate are given. The
 * outer Box's scrollable takes every drag and fling and passes it to the list state, so the list
 * itself never scrolls on its own. After each scroll delta, new list layout, size change or
 * overlay height change, the overlay's offset is recomputed through getY. The LazyPagingItems load
 * states decide which indicator, text or error screen is drawn.
 */
package com.ixdezo.ui.compose.components.screens

import android.util.Log
import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.overscroll
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular

/**
 * Overload with a sticky overlay; the first item accepted by checkIsStickyItem is the one the
 * overlay follows.
 */
@Composable
internal fun <T: Any> PagingItemList(
    modifier: Modifier = Modifier,
    items: LazyPagingItems<T>,
    onRefresh: () -> Unit,

    stickyContent: @Composable () -> Unit,
    checkIsStickyItem: (T?) -> Boolean,

    columnPadding: PaddingValues = PaddingValues(
        horizontal = 16.dp,
        vertical = 0.dp,
    ),
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(4.dp),
    contentPadding: PaddingValues = PaddingValues(
        bottom = 4.dp,
    ),
    emptyText: String? = null,
    loadingAndErrorAlignment: Alignment = Alignment.Center,

    content: LazyListScope.() -> Unit,
) {
    PagingItemListImpl(
        modifier,
        items,
        onRefresh,
        columnPadding,
        verticalArrangement,
        contentPadding,
        emptyText,
        loadingAndErrorAlignment,
        stickyContent,
        checkIsStickyItem,
        content,
    )
}

/**
 * Overload without an overlay; the Impl defaults give a null overlay and a predicate that never
 * matches, so stickyItemIndex stays -1.
 */
@Composable
internal fun <T: Any> PagingItemList(
    modifier: Modifier = Modifier,
    items: LazyPagingItems<T>,
    onRefresh: () -> Unit,
    columnPadding: PaddingValues = PaddingValues(
        horizontal = 16.dp,
        vertical = 0.dp,
    ),
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(4.dp),
    contentPadding: PaddingValues = PaddingValues(
        bottom = 4.dp,
    ),
    emptyText: String? = null,
    loadingAndErrorAlignment: Alignment = Alignment.Center,
    content: LazyListScope.() -> Unit,
) {
    PagingItemListImpl(
        modifier,
        items,
        onRefresh,
        columnPadding,
        verticalArrangement,
        contentPadding,
        emptyText,
        loadingAndErrorAlignment,
        content = content,
    )
}

@Composable
private fun <T: Any> PagingItemListImpl(
    modifier: Modifier = Modifier,
    items: LazyPagingItems<T>,
    onRefresh: () -> Unit,
    columnPadding: PaddingValues = PaddingValues(
        horizontal = 16.dp,
        vertical = 0.dp,
    ),
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(4.dp),
    contentPadding: PaddingValues = PaddingValues(
        bottom = 4.dp,
    ),
    emptyText: String? = null,
    loadingAndErrorAlignment: Alignment = Alignment.Center,

    stickyContent: (@Composable () -> Unit)? = null,
    checkIsStickyItem: (T?) -> Boolean = { false },

    content: LazyListScope.() -> Unit,
) {
    // Stays true only until the first refresh leaves Loading and is never set back, so later
    // refreshes show the pull indicator while the first load does not.
    var showInitialLoad by remember { mutableStateOf(true) }
    if (showInitialLoad) {
        showInitialLoad = items.loadState.refresh is LoadState.Loading
    }
    val listState = rememberLazyListState()
    // Keyed on the refresh LoadState object, so each change of refresh state, such as Loading to
    // NotLoading, jumps back to the first item.
    LaunchedEffect(
        key1 = items.loadState.refresh,
    ) {
        listState.scrollToItem(0)
    }
    val pullRefreshState = rememberPullRefreshState(
        refreshing = items.loadState.refresh is LoadState.Loading && !showInitialLoad,
        onRefresh = onRefresh,
    )

    val orientation by remember {
        derivedStateOf { listState.layoutInfo.orientation }
    }
    val overscrollEffect = ScrollableDefaults.overscrollEffect()
    val flingBehavior = ScrollableDefaults.flingBehavior()

    var stickyContentHeight by remember {
        mutableIntStateOf(0)
    }
    // Linear scan for the first item the predicate accepts, using peek so the scan does not
    // trigger page loads; -1 when none match. It is recomputed when the loaded snapshot changes.
    val stickyItemIndex by remember(items.itemSnapshotList) {
        derivedStateOf {
            var index = -1
            for (i in 0..<items.itemCount) {
                if (checkIsStickyItem(items.peek(i))) {
                    index = i
                    break
                }
            }
            index
        }
    }
    // Reset together with stickyItemIndex when the snapshot changes, starting from a value
    // computed against the current layout.
    var stickyContentY by remember(items.itemSnapshotList) {
        mutableIntStateOf(getY(listState, stickyItemIndex, stickyContentHeight))
    }
    // Follows every new list layout so the sticky content matches programmatic scrolls and data changes.
    // Keyed like stickyContentY, so it writes to the state that is drawn.
    LaunchedEffect(listState, stickyItemIndex, items.itemSnapshotList) {
        snapshotFlow { listState.layoutInfo }.collect {
            stickyContentY = getY(listState, stickyItemIndex, stickyContentHeight)
        }
    }

    // Scrolling is driven here so the sticky content position can follow every delta
    val state = rememberScrollableState { delta ->
        val consumed = listState.dispatchRawDelta(delta)
        stickyContentY = getY(listState, stickyItemIndex, stickyContentHeight)
        consumed
    }
    val source = remember { MutableInteractionSource() }
    // reverseDirection is true because a finger moving up gives scrollable a negative delta, while
    // dispatchRawDelta needs a positive one to move forward through the list.
    Box(
        modifier
            .pullRefresh(
                state = pullRefreshState,
            )
            .fillMaxSize()
            .clipScrollableContainer(orientation)
            .overscroll(overscrollEffect)
            .scrollable(
                state = state,
                orientation = orientation,
                overscrollEffect = overscrollEffect,
                reverseDirection = true,
                flingBehavior = flingBehavior,
                interactionSource = source

            )
            .clipToBounds()
            .onSizeChanged {
                stickyContentY = getY(listState, stickyItemIndex, stickyContentHeight)
            }
            .then(
                Modifier
            )
    ) {
        // userScrollEnabled is false so gestures reach only the outer scrollable; otherwise the
        // list could scroll without passing through the delta callback that moves the overlay.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(columnPadding),
            state = listState,
            contentPadding = contentPadding,
            flingBehavior = flingBehavior,
            verticalArrangement = verticalArrangement,
            userScrollEnabled = false,
            content = content,
        )
        if (stickyContent != null) {
            // zIndex 1 draws the overlay above the list but below the pull indicator at zIndex 2.
            Box(modifier = Modifier
                .zIndex(1f)
                .offset {
                    // The lambda form reads stickyContentY during placement, so a new offset moves
                    // the overlay without recomposing its content.
                    IntOffset(0, stickyContentY)
                }
                .onSizeChanged {
                    // Recomputes only on a real height change, since maxY in getY is the viewport
                    // height minus this height.
                    if (stickyContentHeight != it.height) {
                        stickyContentHeight = it.height
                        stickyContentY = getY(listState, stickyItemIndex, stickyContentHeight)
                    }
                }
                .fillMaxWidth()
                .padding(columnPadding)
            ) {
                // Hidden whenever getY yields a negative offset, which happens when maxY is
                // negative, that is, when the measured overlay is taller than the viewport.
                if (stickyContentY >= 0) {
                    stickyContent()
                }
            }
        }
        // Shown only after the refresh has settled as NotLoading with zero items, so not while
        // loading or after a failed refresh.
        if (
            emptyText != null &&
            items.itemCount == 0 &&
            items.loadState.refresh is LoadState.NotLoading
        ) {
            Text(
                modifier = Modifier
                    .padding(16.dp)
                    .align(loadingAndErrorAlignment),
                text = emptyText,
                color = Theme.colors.textSecondary,
                style = Theme.typography.caption.regular,
            )
        }
        // Takes the first error in the order refresh, append, prepend; its message may be null.
        val errorState = listOf(
            items.loadState.refresh,
            items.loadState.append,
            items.loadState.prepend,
        )
            .filterIsInstance<LoadState.Error>()
            .firstOrNull()
        if (
            errorState != null
        ) {
           ErrorScreen(
               alignment = loadingAndErrorAlignment,
               error = errorState.error.message,
               onRefresh = onRefresh,
           )
        }

        // Uses the same refreshing condition as pullRefreshState, so the first load never shows
        // this indicator.
        PullRefreshIndicator(
            refreshing = items.loadState.refresh is LoadState.Loading && !showInitialLoad,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .zIndex(2f),
            backgroundColor = Theme.colors.backgroundContent,
            contentColor = Theme.colors.backgroundAccent,
            state = pullRefreshState
        )
    }
}

// Vertical offset of the sticky content: pinned to the sticky item while it is visible,
// otherwise at the top or at the bottom of the viewport.
private fun getY(
    lazyListState: LazyListState,
    stickyItemIndex: Int,
    stickyContentHeight: Int
): Int {
    // With no sticky item and no measured overlay there is nothing to place, so it stays at the
    // top.
    if (stickyItemIndex == -1 && stickyContentHeight == 0) {
        return 0
    }
    val layoutInfo = lazyListState.layoutInfo
    // The lowest offset that keeps the overlay fully inside the viewport; a 1000 px viewport and a
    // 200 px overlay give 800.
    val maxY = layoutInfo.viewportSize.height - stickyContentHeight
    // Without a sticky item the overlay rests at the bottom.
    if (stickyItemIndex == -1) {
        return maxY
    }
    Log.d("PagingItemList", "maxY = $maxY")

    // The item is found by contentType, not by stickyItemIndex, so this branch only works when the
    // content lambda tags the item with PagingItemList.StickyItem.
    val stickyItemInfo = layoutInfo.visibleItemsInfo.find { item ->
        item.contentType == PagingItemList.StickyItem
    }
    if (stickyItemInfo != null) {
        // Offset relative to the viewport start, clamped to 0..maxY below; with maxY 800, an
        // offset of 120 gives 120, -30 gives 0 and 900 gives 800.
        val stickyItemY = stickyItemInfo.offset - layoutInfo.viewportStartOffset

        if (stickyItemY <= 0) {
            return 0
        } else if (stickyItemY < maxY) {
            return stickyItemY
        }

        return maxY
    } else {
        // Off screen: an index at or before the first visible item means it has scrolled past
        // above, so top; otherwise it lies below, so bottom.
        if (stickyItemIndex <= lazyListState.firstVisibleItemIndex) {
            return 0
        }
        return maxY
    }
}

/**
 * Holds the content-type marker that getY compares against visibleItemsInfo entries.
 */
object PagingItemList {
    /** Content type the sticky item is tagged with, so the sticky content can find it. */
    object StickyItem
}

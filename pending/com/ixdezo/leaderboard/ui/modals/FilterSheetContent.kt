/*
 * Lays out the filter sheet body as a horizontal pager, with the filter screen on page 0 and the
 * date range screen on page 1. Both pages receive the same filterState. Swiping is turned off, so
 * pages change only through animateScrollToPage calls, which each page's navigation callback
 * launches in coroutineScope. The padding handed in by the enclosing container is applied to the
 * whole pager. Compose changed flags decide whether the body can be skipped, and trace events are
 * emitted only while tracing is on.
 */
package com.ixdezo.leaderboard.ui.modals

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdezo.leaderboard.models.LeaderboardFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FilterSheetContent(
    private val pagerState: PagerState,
    private val currentFilterState: State<LeaderboardFilter>,
    private val filterState: MutableState<LeaderboardFilter>,
    private val onClose: () -> Unit,
    private val onApplyClick: (filter: LeaderboardFilter) -> Unit,
    private val coroutineScope: CoroutineScope
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        innerPadding: PaddingValues,
        composer: Composer,
        changedFlags: Int
    ) {
        var changed = changedFlags
        // Only the innerPadding argument is checked, and only if the caller has not already set
        // those bits. The composer adds 4 if the padding changed and 2 if it did not.
        if ((changed and 14) == 0) {
            changed = changed or (if (composer.changed(innerPadding)) 4 else 2)
        }
        // For example, changedFlags 0 with the same padding gives changed 2, and 2 and 91 is 2,
        // not 18, so the pager is composed again. Skipping also needs bit 16 from the caller.
        if ((changed and 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2119750096,
                    changed,
                    -1,
                    "com.ixdezo.leaderboard.ui.modals.LeaderboardFilterSheet.<anonymous>.<anonymous> (LeaderboardFilterSheet.kt:83)"
                )
            }
            // The page count comes from pagerState. PageSize.Fill gives each page the pager's full
            // width, and beyondViewportPageCount 2 keeps neighbouring pages composed, so the page
            // not on screen stays composed.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                pageSize = androidx.compose.foundation.pager.PageSize.Fill,
                beyondViewportPageCount = 2,
                pageSpacing = 0.dp,
                verticalAlignment = Alignment.Top,
                userScrollEnabled = false,
                pageContent = rememberComposableLambda(
                    1091385806,
                    true,
                    { pager, page, pageComposer, pageChanged ->
                        if (isTraceInProgress()) {
                            traceEventStart(
                                1091385806,
                                pageChanged,
                                -1,
                                "com.ixdezo.leaderboard.ui.modals.LeaderboardFilterSheet.<anonymous>.<anonymous>.<anonymous> (LeaderboardFilterSheet.kt:92)"
                            )
                        }
                        // Each branch opens and closes its own replaceable group with a distinct
                        // key, so the composer can tell the branches apart. Start and end must
                        // stay paired in every branch, including the empty one for any page past
                        // 1.
                        when (page) {
                            0 -> {
                                pageComposer.startReplaceableGroup(-1789113724)
                                FilterScreen(
                                    currentFilterState = currentFilterState,
                                    filterState = filterState,
                                    onClose = onClose,
                                    onApplyClick = onApplyClick,
                                    onGotoDateRangePageClick = {
                                        coroutineScope.launch {
                                            // animateScrollToPage suspends until the animation
                                            // ends, so it runs in coroutineScope and the click
                                            // handler returns at once.
                                            pagerState.animateScrollToPage(1)
                                        }
                                    },
                                    pageComposer,
                                    integerCacheVal = 48
                                )
                                pageComposer.endReplaceableGroup()
                            }

                            1 -> {
                                pageComposer.startReplaceableGroup(-1789113186)
                                SelectDateRangeScreen(
                                    filterState = filterState,
                                    onGoBack = {
                                        coroutineScope.launch {
                                            // Scrolling back to page 0 is the only way off page 1,
                                            // since user swiping is disabled.
                                            pagerState.animateScrollToPage(0)
                                        }
                                    },
                                    pageComposer,
                                    integerCacheVal = 6 and 14
                                )
                                pageComposer.endReplaceableGroup()
                            }

                            else -> {
                                pageComposer.startReplaceableGroup(-1789112836)
                                pageComposer.endReplaceableGroup()
                            }
                        }
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    },
                    composer,
                    54
                ),
                composer = composer,
                integerCacheVal = 102260736,
                integerCacheVal2 = 3072,
                integerCacheVal3 = 7852
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

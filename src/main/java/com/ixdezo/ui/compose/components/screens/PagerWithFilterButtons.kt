/*
 * Shows a row of filter buttons above a horizontal pager with one page per entry in tabData. Both
 * share one pager state: a button tap reports its index to the caller and animates the pager
 * there, and the pager's current page feeds back into the bar, so its selection also follows
 * swipes.
 */
package com.ixdezo.ui.compose.components.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixdezo.ui.compose.components.bars.FilterButtonItem
import com.ixdezo.ui.compose.components.bars.FilterControlBar

import kotlinx.coroutines.launch

@Composable
fun PagerWithFilterButtons(
    modifier: Modifier = Modifier,
    tabData: List<FilterButtonItem> = emptyList(),
    onClick: (Int) -> Unit = {},
    indicatorIndex: Int? = null,
    content: @Composable (PagerScope.(page: Int) -> Unit),
) {
    // Page count is read through a lambda from tabData, so an empty list gives zero pages.
    val pagerState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f,
        pageCount = { tabData.size }
    )

    // The scroll animation suspends, so it needs this composition-bound scope to run outside the
    // click callback.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's onClick runs before the animated scroll starts.
        FilterControlBar(
            model = tabData,
            onClick = { page ->
                onClick(page)
                coroutineScope.launch { pagerState.animateScrollToPage(page) }
            },
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp, bottom = 8.dp),
            currentPage = pagerState.currentPage,
            indicatorIndex = indicatorIndex,
        )

        // Each page index matches the index of its button in tabData.
        HorizontalPager(
            state = pagerState,
            // keep every tab's page composed
            beyondViewportPageCount = tabData.size,
        ) { page ->
            content(page)
        }
    }
}

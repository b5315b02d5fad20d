/*
 * Shows a segmented control bar above a horizontal pager, with both driven by one pager state, so
 * the highlighted segment follows whichever page is current, including after a swipe. Tapping a
 * segment calls the caller's callback first and then jumps the pager to that index. The tab list
 * sets the page count, and the caller draws each page.
 */
package com.ixdezo.ui.compose.components.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixdezo.ui.compose.components.bars.SegmentedControlBar

import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PagerWithSegmentedControl(
    modifier: Modifier = Modifier,
    tabData: List<SegmentedControlBar.Item> = emptyList(),
    initialPage: Int = 0,
    onClick: (index: Int) -> Unit = {},
    pageContent: @Composable PagerScope.(page: Int) -> Unit
) {
    // The page count is read lazily from tabData, so an empty list gives a pager with no pages.
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { tabData.size })
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = modifier
            .fillMaxSize()
    ) {
        SegmentedControlBar.Base(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .padding(
                    start = 0.dp,
                    top = 12.dp,
                    end = 0.dp,
                    bottom = 8.dp
                ),
            selectedIndex = pagerState.currentPage,
            items = tabData,
            onClick = {
                onClick(it)
                coroutineScope.launch {
                    // scrollToPage suspends, so it runs in the remembered scope; it jumps straight
                    // to the page without animating.
                    pagerState.scrollToPage(it)
                }
            }
        )
        // Every page beyond the visible one stays composed, because beyondViewportPageCount is the
        // tab count, so switching tabs keeps page state.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize(),
            beyondViewportPageCount = tabData.size,
            pageContent = pageContent
        )
    }
}

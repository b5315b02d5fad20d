/*
 * Shows a looping carousel of five title and subtitle string-resource pairs, with a dot indicator
 * below it. One pager state drives both the pager and the dots. A keyed effect advances the pager
 * on a timer, and it runs only while the user is not dragging. A graphics-layer modifier dims and
 * flattens each page by its distance from the current page.
 */
package com.ixdezo.authorization.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ixdezo.legacy.strings.R
import com.ixdezo.ui.compose.components.indicator.DotIndicators
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.bold
import com.ixdezo.ui.compose.theme.semiBold
import com.google.android.material.math.MathUtils

import kotlin.math.absoluteValue

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
internal fun Carousel(
        modifier: Modifier = Modifier,
        autoScrollDuration: Long = 3000L
) {
    // Each entry shares the same title resource, and a page's index selects its pair, so the list
    // order is the page order.
    val items = listOf(
            R.string.login_title to R.string.login_tutorial1,
            R.string.login_title to R.string.login_tutorial2,
            R.string.login_title to R.string.login_tutorial3,
            R.string.login_title to R.string.login_tutorial4,
            R.string.login_title to R.string.login_tutorial5,
    )

    // The page count is read through a lambda, so it follows items.size, which is five here.
    val pagerState = rememberPagerState(pageCount = { items.size })

    // This becomes true while a drag gesture is in progress. While it is true, the auto-scroll
    // block leaves composition, which cancels any pending delay or animation.
    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()

    if (isDragged.not()) {
        with(pagerState) {
            // This counter exists only to key the effect below. It is remembered inside the
            // conditional, so it resets to zero whenever dragging removes it and a later
            // recomposition brings it back.
            var currentPageKey by remember { mutableIntStateOf(0) }
            LaunchedEffect(currentPageKey) {
                launch {
                    delay(timeMillis = autoScrollDuration)
                    // The modulo wraps the last page back to the first. From page 4 of 5, (4 +
                    // 1).mod(5) gives page 0.
                    val nextPage = (currentPage + 1).mod(pageCount)
                    animateScrollToPage(page = nextPage)
                    // Changing the key restarts the effect after each animated scroll, which forms
                    // the repeating loop without an explicit while statement.
                    currentPageKey += 1
                }
            }
        }
    }

    Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // Each page receives the transition modifier built from its own index and the shared pager
        // state.
        HorizontalPager(
                state = pagerState,
                modifier = Modifier.padding(top = 16.dp, bottom = 16.dp)
        ) { page ->
            CarouselItem(
                    modifier = Modifier.carouselTransition(page, pagerState),
                    titleId = items[page].first,
                    subTitleId = items[page].second,
            )
        }
        // currentPage changes once the pager settles past the midpoint, so the highlighted dot
        // follows the page that is mostly visible.
        DotIndicators(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                pagerSize = items.size,
                currentPage = pagerState.currentPage,
                selectedColor = Theme.colors.iconWhite,
                unselectedColor = Theme.colors.iconSecondary
        )
    }

}

/**
 * Stacks the resolved title and subtitle in a column, centred, with a 12dp gap between them.
 */
@Composable
private fun CarouselItem(
        modifier: Modifier = Modifier,
        @StringRes titleId: Int,
        @StringRes subTitleId: Int,
) {
    Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
                text = stringResource(id = titleId),
                color = Theme.colors.textWhite,
                textAlign = TextAlign.Center,
                style = Theme.typography.h5.bold
        )

        Text(
                text = stringResource(id = subTitleId),
                color = Theme.colors.textWhite,
                textAlign = TextAlign.Center,
                style = Theme.typography.subtitle1.semiBold
        )
    }
}

/**
 * Example: with currentPage 2, an offset fraction of 0.25 and page 3, the offset is |(2 − 3) +
 * 0.25| = 0.75. The lerp then gives 0.7 + 0.3 × 0.25 = 0.775. Pages one or more positions away
 * stay at the 0.7 floor.
 */
internal fun Modifier.carouselTransition(
        page: Int,
        pagerState: PagerState,
) = this.graphicsLayer {
    // Calculate the absolute offset for the current page from the
    // scroll position. We use the absolute value which allows us to mirror
    // any effects for both directions
    val pageOffset = (
            (pagerState.currentPage - page) + pagerState
                .currentPageOffsetFraction
            ).absoluteValue

    // We animate the alpha and vertical scale, between 70% and 100%
    MathUtils.lerp(
            0.7f,
            1f,
            1f - pageOffset.coerceIn(0f, 1f)
    ).also { scale ->
        alpha = scale
        // Only the vertical axis is scaled, so the page width stays unchanged during the
        // transition.
        scaleY = scale
    }
}

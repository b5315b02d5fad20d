/*
 * Renders a row of 8dp circular page dots spaced 8dp apart, highlighting the current page.
 */
package com.ixdezo.ui.compose.components.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ixdezo.ui.compose.theme.Theme

/** One dot per page of a pager; the dot of [currentPage] is drawn in [selectedColor]. */
@Composable
fun DotIndicators(
    modifier: Modifier = Modifier,
    pagerSize: Int,
    currentPage: Int,
    selectedColor: Color = Theme.colors.iconAccent,
    unselectedColor: Color = Theme.colors.iconSecondary,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Example: pagerSize 3 with currentPage 1 draws unselected, selected, unselected. A
        // pagerSize of zero or less draws no dots, and a currentPage outside 0 until pagerSize
        // highlights none.
        repeat(pagerSize) { page ->
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(if (page == currentPage) selectedColor else unselectedColor, CircleShape),
            )
        }
    }
}

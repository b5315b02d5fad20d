/*
 * Draws a horizontally scrollable row of rounded filter buttons from a list of titles. Selection
 * is fully external: the bar highlights the button whose index equals currentPage and only reports
 * taps through onClick. The caller must update currentPage for the highlight to move.
 */
package com.ixdezo.ui.compose.components.bars

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.getSemiBold

/** One button of a [FilterControlBar]: its title. */
data class FilterButtonItem(val title: String)

/**
 * A row of filter buttons, the one at [currentPage] selected; [indicatorIndex]'s button carries a
 * dot (something new there). A tap reports the button's index.
 */
@Composable
fun FilterControlBar(
    model: List<FilterButtonItem>,
    onClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    currentPage: Int = 0,
    indicatorIndex: Int? = null,
) {
    /**
     * Horizontal scrolling lets the titles overflow the width instead of being squeezed; the
     * scroll position is remembered across recompositions.
     */
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Example: three items with currentPage 1 and indicatorIndex 2 highlight the middle button
        // and put a dot on the last one. A currentPage outside the list highlights none.
        model.forEachIndexed { index, item ->
            val selected = index == currentPage
            // Clip comes before clickable so the ripple stays inside the rounded shape. Padding
            // comes after clickable so the padded area is tappable too. An unselected button's
            // border matches its background, so only the selected one shows an outline.
            Box(
                modifier = Modifier
                    .height(32.dp)
                    .clip(Theme.shapes.smallRadius)
                    .background(
                        if (selected) Theme.colors.buttonSecondaryBackground else Theme.colors.backgroundBase,
                        Theme.shapes.smallRadius,
                    )
                    .border(
                        width = 1.dp,
                        color = if (selected) Theme.colors.buttonSecondaryAccent else Theme.colors.backgroundBase,
                        shape = Theme.shapes.smallRadius,
                    )
                    .clickable { onClick(index) }
                    .padding(horizontal = 12.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = item.title,
                    style = Theme.typography.subtitle2.getSemiBold(),
                    color = Theme.colors.textBase,
                    maxLines = 1,
                )
                // A null indicatorIndex equals no index, so no dot is drawn.
                if (index == indicatorIndex) {
                    // The dot aligns to the top end of the padded content area, so it sits over
                    // the end of the title, not at the button's outer edge.
                    Box(
                        Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 4.dp)
                            .size(6.dp)
                            .background(Theme.colors.backgroundAccent, CircleShape)
                    )
                }
            }
        }
    }
}

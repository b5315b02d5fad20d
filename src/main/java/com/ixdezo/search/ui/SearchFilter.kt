/*
 * Draws a horizontally scrollable row of filter buttons, one for each SearchType entry in
 * declaration order, and reports a tap as that entry's index. The caller owns the selection: it
 * passes the selected index in and has to update it from onClick, because the row itself keeps
 * only its scroll position. FilterButton draws one button and switches its colours when selected.
 */
package com.ixdezo.search.ui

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixdezo.search.model.SearchType
import com.ixdezo.search.model.toFilterString
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.getSemiBold

/**
 * Selection is matched by plain equality with each index, so a value outside the entries' range,
 * such as -1, leaves every button unselected.
 */
@Composable
fun SearchFilter(
    onClick: (index: Int) -> Unit,
    selected: Int,
) {
    // Remembered so the scroll offset survives recomposition instead of snapping back to the
    // start.
    val scrollState = rememberScrollState()

    Row(
        Modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The click lambda is remembered per handler and index, so each button keeps the same
        // instance across recompositions until onClick changes.
        SearchType.entries.forEachIndexed { index, type ->
            val action = remember(onClick, index) { { onClick(index) } }
            FilterButton(
                text = type.toFilterString(),
                isSelected = index == selected,
                onClick = action
            )
        }
    }
}

@Composable
private fun FilterButton(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // The clip comes after the background and border but before clickable, so the press ripple
    // stays inside the rounded shape.
    Box(
        Modifier
            .height(32.dp)
            .background(
                color = if (isSelected) Theme.colors.buttonSecondaryBackground
                else Theme.colors.backgroundBase,
                shape = Theme.shapes.smallRadius
            ).let {
                // The selected button gets an accent border on top of its background
                if (isSelected)
                    it.then(
                        it.border(
                            width = 1.dp,
                            color = Theme.colors.buttonSecondaryAccent,
                            shape = Theme.shapes.smallRadius
                        )
                    ) else it
            }
            .clip(Theme.shapes.smallRadius)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // Inside a horizontal scroll the row has no width limit, so each label sets its own button
        // width: text width plus 12dp of padding on each side.
        Text(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .align(Alignment.Center),
            text = text,
            style = Theme.typography.subtitle2.getSemiBold(),
            color = Theme.colors.textBase,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}

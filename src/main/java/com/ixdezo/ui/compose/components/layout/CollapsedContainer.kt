package com.ixdezo.ui.compose.components.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Content above a scrolling list that collapses as the list scrolls, following [scrollBehavior]:
 * its height shrinks by the behaviour's height offset, down to zero. [contentHeight] fixes the
 * full height; without it the content's own height is used.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollapsedContainer(
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior,
    contentHeight: Dp? = null,
    content: @Composable () -> Unit,
) {
    Layout(
        modifier = modifier.clipToBounds(),
        content = { Box(if (contentHeight != null) Modifier.height(contentHeight) else Modifier) { content() } },
    ) { measurables, constraints ->
        val placeable = measurables.first().measure(constraints.copy(minHeight = 0))
        val fullHeight = placeable.height.toFloat()
        if (scrollBehavior.state.heightOffsetLimit != -fullHeight) {
            scrollBehavior.state.heightOffsetLimit = -fullHeight
        }
        val height = (fullHeight + scrollBehavior.state.heightOffset).toInt().coerceIn(0, placeable.height)
        layout(placeable.width, height) {
            placeable.place(0, height - placeable.height)
        }
    }
}

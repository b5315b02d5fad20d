/*
 * Draws rounded shimmer placeholder boxes, clipping to the theme's small-radius shape before
 * shimmer so its drawing follows that outline.
 */
package com.ixdezo.team.ui.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import com.ixdezo.ui.compose.extensions.shimmer
import com.ixdezo.ui.compose.theme.Theme

@Composable
fun ShimmerContainer(size: Dp, modifier: Modifier = Modifier) {
    // Because fillMaxWidth fixes the width first, size then only sets the height: size 48.dp in a
    // 300.dp-wide parent gives 300×48.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .clip(Theme.shapes.smallRadius)
                .size(size)
                .shimmer()
    )
}

@Composable
fun ShimmerContainer(width: Dp, height: Dp, modifier: Modifier = Modifier) {
    // Both dimensions come directly from width and height, within the parent's constraints.
    Box(
        modifier =
            modifier
                .clip(Theme.shapes.smallRadius)
                .size(width, height)
                .shimmer()
    )
}

/*
 * Draws a full-width box of the given height, clipped to the theme's medium-radius shape, with the
 * shimmer effect on top.
 */
package com.ixdezo.profile.ui.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import com.ixdezo.ui.compose.extensions.shimmer
import com.ixdezo.ui.compose.theme.Theme

/**
 * A line-sized placeholder that shimmers while a text is not loaded yet.
 */
@Composable
fun ShimmerContainer(
    height: Dp,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, and the clip comes before shimmer so what shimmer draws
    // is cut to the rounded shape.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .clip(Theme.shapes.mediumRadius)
            .shimmer()
    )
}

/*
 * Provides the app's card surfaces: a plain themed Surface, and a variant that swaps to a shimmer
 * placeholder while loading or becomes clickable when given onClick.
 */
package com.ixdezo.ui.compose.components.cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ixdezo.ui.compose.extensions.shimmer
import com.ixdezo.ui.compose.theme.Theme

/** The app's content card: a flat rounded surface in the content background colour. */
@Composable
fun Card(
    modifier: Modifier = Modifier,
    shape: Shape = Theme.shapes.mediumRadius,
    backgroundColor: Color = Theme.colors.backgroundContent,
    contentColor: Color = Theme.colors.textBase,
    borderStroke: BorderStroke? = null,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor,
        border = borderStroke,
        elevation = elevation,
        content = content,
    )
}

/** A Card that shows a shimmer instead of its content while [isLoading]. */
@Composable
fun CardWithShimmer(
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    shape: Shape = Theme.shapes.mediumRadius,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Loading takes precedence over onClick: while loading, the content is not composed and taps
    // do nothing. The transparent colour lets the shimmer brush show through.
    if (isLoading) {
        Card(modifier = modifier.shimmer(shape), shape = shape, backgroundColor = Color.Transparent) {}
    } else if (onClick != null) {
        // Material's onClick overload makes the whole surface one click target with a ripple
        // clipped to the shape, in the same colours as Card's defaults.
        androidx.compose.material.Surface(
            onClick = onClick,
            modifier = modifier,
            shape = shape,
            color = Theme.colors.backgroundContent,
            contentColor = Theme.colors.textBase,
            content = content,
        )
    } else {
        Card(modifier = modifier, shape = shape, content = content)
    }
}

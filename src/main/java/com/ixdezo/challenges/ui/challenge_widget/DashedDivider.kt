/*
 * Draws a vertical dashed line down the full height of a Canvas whose width is fixed. Dashes and
 * gaps are each intensity long, converted to pixels, and phase 0 starts the pattern with a dash at
 * the top.
 */
package com.ixdezo.challenges.ui.challenge_widget

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ixdezo.ui.compose.extensions.toPx
import com.ixdezo.ui.compose.theme.Theme

@Composable
fun DashedDivider(
    modifier: Modifier = Modifier,
    color: Color = Theme.colors.backgroundContent,
    intensity: Dp = 4.dp,
    width: Dp = 2.dp
) {
    // Dash and gap share the same length
    val pathEffect = PathEffect.dashPathEffect(
        intervals = floatArrayOf(intensity.toPx(), intensity.toPx()),
        phase = 0f
    )

    // Only the width is set here, so the height has to come from the passed modifier.
    Canvas(
        modifier = modifier
            .width(width)
    ) {
        // The line is centred at size.width / 2 and its stroke is size.width wide, so it fills the
        // canvas width: with the default 2.dp it is centred at 1dp and covers 0 to 2dp.
        drawLine(
            color = color,
            start = Offset(size.width / 2, 0f),
            end = Offset(size.width / 2, size.height),
            strokeWidth = this.size.width,
            pathEffect = pathEffect
        )
    }
}

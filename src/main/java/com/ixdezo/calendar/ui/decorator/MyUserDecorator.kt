/*
 * Draws a small rounded square, turned 45 degrees, beside a 4 dp spacer. Both are emitted as
 * siblings with no container, so the caller's layout (such as a Row) places them. isAway swaps
 * their order and mirrors the square's offset.
 */
package com.ixdezo.calendar.ui.decorator

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ixdezo.ui.compose.theme.Theme

@Composable
fun MyUserDecorator(modifier: Modifier = Modifier,
                    decoratorColor: Color = Theme.colors.textAccent,
                    cornerRadius: CornerRadius = CornerRadius(4f, 4f),
                    isAway: Boolean = false) {
    // The caller's modifier comes first, and the fixed 12 by 16 dp size and 45 degree rotation are
    // chained after it.
    val decoratorModifier = modifier
        .width(12.dp)
        .height(16.dp)
        .rotate(45f)
    // The spacer sits on the side facing away from the decorator
    if (isAway) {
        Spacer(modifier = Modifier.width(4.dp))
        // Pushed 6 dp toward the spacer-free side and 3 dp up.
        Canvas(
            modifier = decoratorModifier.offset(x = 6.dp, y = (-3).dp)
        ) {
            // The side equals the canvas width, so a 12 by 12 dp square fills the top of the 16 dp
            // canvas and shows as a diamond.
            drawRoundRect(
                color = decoratorColor,
                size = Size(size.width, size.width),
                cornerRadius = cornerRadius
            )
        }
    } else {
        // The mirror case: 6 dp to the left and 6 dp down, so the vertical shift is not symmetric
        // with the away case.
        Canvas(
            modifier = decoratorModifier.offset(x = (-6).dp, y = 6.dp)
        ) {
            drawRoundRect(
                color = decoratorColor,
                size = Size(size.width, size.width),
                cornerRadius = cornerRadius
            )
        }
        // Emitted after the canvas, so the gap trails the decorator.
        Spacer(modifier = Modifier.width(4.dp))
    }
}

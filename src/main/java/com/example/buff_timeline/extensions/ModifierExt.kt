/*
 * Draws a vertical dashed divider line through the horizontal centre of the modified element.
 */
package com.example.buff_timeline.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect

import com.ixdezo.ui.compose.theme.Theme

@Composable
fun Modifier.drawDashedLine(hasTopLine: Boolean = true, isLastItem: Boolean = false): Modifier {
    val linesColor = Theme.colors.backgroundDivider

    // The theme colour is read outside drawBehind because the draw lambda runs outside
    // composition.
    return drawBehind {
        if (hasTopLine) {
            drawLine(
                color = linesColor,
                start = Offset(size.width / 2, -40f),
                end = Offset(size.width / 2, if (isLastItem) 0f else size.height + 8f),
                strokeWidth = 4f,
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(8f, 8f), 4f),
            )
        }
    }
}

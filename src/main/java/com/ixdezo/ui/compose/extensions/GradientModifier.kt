/*
 * Adds modifiers that paint a gradient over a composable: each builds a Brush from the given
 * colors, draws the content, then fills the whole bounds with the brush.
 */
package com.ixdezo.ui.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Composable
fun Modifier.foregroundVerticalGradient(colors: List<Color>): Modifier {
    val brush = Brush.verticalGradient(colors = colors)
    return drawWithContent {
        // Content is drawn first so the gradient lies on top of it.
        drawContent()
        drawRect(brush = brush)
    }
}

@Composable
fun Modifier.foregroundHorizontalGradient(colors: List<Color>): Modifier {
    val brush = Brush.horizontalGradient(colors = colors)
    return drawWithContent {
        drawContent()
        drawRect(brush = brush)
    }
}

/*
 * Drawing modifiers that change how a node's own content looks. Each wraps drawWithContent and
 * either draws the content first and then an overlay, or sends the content through an offscreen
 * layer whose paint applies a color filter on restore. The dashed-line modifier is @Composable
 * because it reads theme colors during composition.
 */
package com.ixdezo.challenges.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

import com.ixdezo.ui.compose.theme.Theme

@Composable
fun Modifier.foregroundVerticalGradient(
    colors: List<Color>,
): Modifier {
    val brush = Brush.verticalGradient(colors)
    return this
        .drawWithContent {
            drawContent()
            // No size is given, so the gradient fills the whole node and lies on top of the
            // content.
            drawRect(brush = brush)
        }
}

fun Modifier.drawColorFilter(color: Color): Modifier {
    val paint = Paint().apply { this.colorFilter = ColorFilter.tint(color) }
    return this.drawWithContent {
        // Content is drawn into a layer sized to the node. On restore, the tint filter, using its
        // default SrcIn blend, turns every visible pixel into the given color while keeping its
        // alpha. saveLayer and restore must stay paired.
        drawContext.canvas.saveLayer(Rect(Offset.Zero, this.size), paint)
        drawContent()
        drawContext.canvas.restore()
    }
}

fun Modifier.greyScale(): Modifier {
    val greyMatrix = ColorMatrix().apply {
        // Saturation 0 removes all hue and keeps only each pixel's luminance.
        setToSaturation(0f)
    }
    val paint = Paint().apply {
        this.colorFilter = ColorFilter.colorMatrix(greyMatrix)
    }

    return this.drawWithContent {
        drawContext.canvas.saveLayer(Rect(Offset.Zero, this.size), paint)
        drawContent()
        drawContext.canvas.restore()
    }
}

@Composable
fun Modifier.drawDashedLine(
    listSize: Int
): Modifier {
    val contentColor = Theme.colors.backgroundContent
    val baseColor = Theme.colors.backgroundBase

    return this
        .drawWithContent {

            drawContent()
            // Draws listSize - 1 separators at x = k * width / listSize. For example, listSize 3
            // and width 300 give x 100 for index 3 and x 200 for index 2, and index 1 is skipped.
            // A listSize of 0 or 1 draws nothing.
            for (index in listSize downTo 1) {
                if (index != 1) {
                    // Each line runs from a third of the height to 24 px above the bottom, with 8
                    // px dashes and 8 px gaps.
                    drawLine(
                        brush = Brush.verticalGradient(listOf(contentColor, baseColor)),
                        start = Offset(
                            (listSize - index + 1) * (size.width / listSize.toFloat()),
                            size.height / 3
                        ),
                        end = Offset(
                            (listSize - index + 1) * (size.width / listSize.toFloat()),
                            size.height - 24f
                        ),
                        strokeWidth = 4f,
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(8f, 8f), 0f)
                    )
                }
            }
        }
}

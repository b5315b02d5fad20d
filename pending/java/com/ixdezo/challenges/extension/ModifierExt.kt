/*
 * Compose Modifier extensions that paint over or filter a composable's drawn content, each built
 * on drawWithContent. The gradient and dashed-line modifiers draw the content first and then draw
 * on top of it. The tint and greyscale modifiers instead draw the content inside a saved canvas
 * layer whose Paint carries a color filter, so the filter applies to everything drawn before
 * restore.
 */
package java.com.ixdezo.challenges.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.ColorMatrixColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PathEffect

import com.ixdezo.ui.compose.theme.Theme

/**
 * The gradient rect is drawn after the content over the full bounds, so only transparent gradient
 * stops let the content show through.
 */
@Composable
fun Modifier.foregroundVerticalGradient(colors: List<Color>): Modifier {
    val gradient = Brush.verticalGradient(colors)
    return this.drawWithContent {
        drawContent()
        drawRect(brush = gradient)
    }
}

fun Modifier.drawColorFilter(color: Color): Modifier {
    // With the default blend mode, tint keeps each drawn pixel's alpha but replaces its color with
    // the given color.
    val colorFilter = ColorFilter.tint(color)
    val paint = Paint().apply {
        this.colorFilter = colorFilter
    }

    return this.drawWithContent {
        // The paint's filter is applied when restore composites this layer back, so every
        // saveLayer here must be paired with a restore.
        drawContext.canvas.saveLayer(Rect(Offset.Zero, this.size), paint)
        drawContent()
        drawContext.canvas.restore()
    }
}

fun Modifier.greyScale(): Modifier {
    val colorMatrix = ColorMatrix().apply {
        // A saturation of 0 maps every color to its grey equivalent.
        setToSaturation(0f)
    }
    val filter = ColorMatrixColorFilter(colorMatrix)
    val paint = Paint().apply {
        colorFilter = filter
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
): Modifier{
    // The colors are read from Theme, which is why this modifier must be called from composable
    // scope.
    val startColor = Theme.colors.backgroundContent
    val endColor = Theme.colors.backgroundBase
    return this.drawWithContent {
        drawContent()
        // Draws listSize - 1 lines, and none when listSize is 0 or 1. With width 400 and listSize
        // 4, the lines sit at x 100, 200 and 300, each from height/3 to height - 24.
        for (i in listSize downTo 1){
            if (i == 1) continue
            val gradient = Brush.verticalGradient(listOf(startColor, endColor))
            // The dashes are 8 px long with 8 px gaps, starting at phase 0.
            val pathEffect = PathEffect.dashPathEffect(floatArrayOf(8f, 8f), 0f)
            drawLine(
                brush = gradient,
                start = Offset((listSize - i + 1) * (size.width / listSize),size.height / 3),
                end = Offset((listSize - i + 1) * (size.width / listSize),size.height - 24f),
                strokeWidth = 4f, pathEffect = pathEffect
            )
        }
    }
}

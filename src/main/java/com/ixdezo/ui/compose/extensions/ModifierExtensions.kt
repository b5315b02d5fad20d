/*
 * Collects Modifier helpers for conditional chaining, system-bar insets, a shimmer loading fill
 * and a blurred drop shadow, plus a composition flag for bottom-sheet hosts. The inset and shimmer
 * helpers use composed because they read composition state.
 */
package com.ixdezo.ui.compose.extensions

import android.graphics.BlurMaskFilter
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ixdezo.ui.compose.theme.Theme

/** True while the composable is shown inside a bottom sheet host (see ComposeHelperFragment). */
val LocalStayInBottomSheet = staticCompositionLocalOf { false }

/** Adds [modifier] when [condition] holds, else [elseModifier]. */
fun Modifier.conditional(condition: Boolean, modifier: Modifier, elseModifier: Modifier = Modifier): Modifier =
    then(if (condition) modifier else elseModifier)

/** Padding of the top system inset (status bar), so content starts below it. */
fun Modifier.windowTopPadding(): Modifier = composed {
    // Only the top side is applied, leaving bottom and side insets to other modifiers.
    windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Top))
}

/** Padding of the bottom system navigation bar. */
fun Modifier.navigationBarsPadding(): Modifier = composed {
    windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom))
}

/** Loading placeholder: a light band sweeping over the background colour, inside [shape]. */
fun Modifier.shimmer(shape: Shape = RectangleShape): Modifier = composed {
    // Colours are read during composition, so a theme change restyles the shimmer.
    val base = Theme.colors.backgroundDisabled
    val highlight = Theme.colors.backgroundSecondary
    // Progress runs linearly from 0 to 1 every 1200 ms and then jumps back to 0, so the band
    // sweeps in one direction only.
    val progress by rememberInfiniteTransition(label = "shimmer").animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmer",
    )
    // The gradient spans 600 px in x and y and moves 1800 px per cycle. At progress 0 it runs from
    // (-600, 0) to (0, 600); at progress 1 it runs from (1200, 0) to (1800, 600). Outside that
    // span the end colours extend, so the shape shows the base colour except where the diagonal
    // highlight passes. The offsets are in pixels, so the band looks narrower on dense screens.
    background(
        brush = Brush.linearGradient(
            colors = listOf(base, highlight, base),
            start = Offset(-600f + 1800f * progress, 0f),
            end = Offset(1800f * progress, 600f),
        ),
        shape = shape,
    )
}

/** Soft coloured shadow behind the content, with rounded corners of [borderRadius]. */
fun Modifier.shadow(
    color: Color = Color.Black,
    borderRadius: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    spread: Dp = 0.dp,
): Modifier = drawBehind {
    // drawBehind puts the shadow under the content. Layout size does not change, so spread and
    // offsets draw outside the bounds unless a parent clips them.
    drawIntoCanvas { canvas ->
        val paint = Paint()
        // Blur is a framework mask filter that Compose's Paint does not expose, so it is set on
        // the underlying Android Paint.
        val frameworkPaint = paint.asFrameworkPaint()
        // With zero blur the shadow is a sharp-edged rounded rectangle.
        if (blurRadius != 0.dp) {
            frameworkPaint.maskFilter = BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
        }
        frameworkPaint.color = color.toArgb()
        val spreadPx = spread.toPx()
        // Example at density 1 on a 100 by 40 px node with spread 4 and offsetY 2: left -4, top
        // -2, right 104, bottom 46.
        canvas.drawRoundRect(
            left = offsetX.toPx() - spreadPx,
            top = offsetY.toPx() - spreadPx,
            right = size.width + offsetX.toPx() + spreadPx,
            bottom = size.height + offsetY.toPx() + spreadPx,
            radiusX = borderRadius.toPx(),
            radiusY = borderRadius.toPx(),
            paint = paint,
        )
    }
}

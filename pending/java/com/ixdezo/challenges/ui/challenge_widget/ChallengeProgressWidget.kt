/*
 * Draws a circular challenge badge: an image inside one, two or three coloured progress rings, or
 * inside a single green ring once the challenge is achieved. ChallengeProgressWidget builds its
 * paints once per colour and width. It runs a 0-to-1 animation whenever the state changes, and on
 * each draw it picks a drawing routine by state.status. The sector routines share one background
 * paint, and each call recolours and resizes it before drawing its own arc. They turn each result
 * into a sweep through normalizeToVal, so every ring grows with the animation. Goals, assists and
 * matches always end up orange, blue and purple.
 */
package java.com.ixdezo.challenges.ui.challenge_widget

import android.graphics.BlurMaskFilter
import android.graphics.Paint as NativePaint
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.asComposePaint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.ixdezo.ui.compose.components.coil.AsyncImage
import com.ixdezo.ui.compose.components.coil.greyScaleColorFilter
import com.ixdezo.ui.compose.extensions.toPx
import com.ixdezo.ui.compose.theme.Theme

/**
 * Sweep angle in degrees for the single-sector layout: a full ring drawn from -85 degrees. It is
 * also the cap passed to normalizeToVal for that layout.
 */
private const val SINGLE_ARC_RADIUS = 360f
/**
 * Sweep of each half in the double layout. The arcs start at -85 and 95 degrees, so they span
 * -85..85 and 95..265, leaving two 10-degree gaps centred at the bottom (90) and the top (270).
 */
private const val DOUBLE_ARC_RADIUS = 170f
/**
 * Sweep of each third in the triple layout. Starts at -85, 35 and 155 give spans of -85..25,
 * 35..145 and 155..265, so the three 10-degree gaps are centred at 30, 150 and 270 degrees.
 */
private const val TRIPLE_ARC_RADIUS = 110f

/**
 * Renders the widget for one view state, 108dp square by default. The Canvas draws the rings
 * first, and the image drawn over it is padded inward by a multiple of the stroke width so that it
 * sits inside them.
 */
@Composable
fun ChallengeProgressWidget(
    state: ChallengesWidgetViewState,
    modifier: Modifier = Modifier.size(108.dp)
) {
    // Used only to turn the pixel stroke width back into dp for the image padding.
    val density = LocalDensity.current.density
    val purple = Theme.colors.colorPurple
    val blue = Theme.colors.colorLightBlue
    val orange = Theme.colors.colorOrange
    val bgColor = Theme.colors.backgroundSecondary
    val fullProgressBgColor = Theme.colors.backgroundContent
    val fullProgressColor = Theme.colors.positiveBackground
    // 24dp in pixels; it is both the blur radius and the stroke width of every glow paint.
    val radiusPx = 24.dp.toPx()
    // Notification widgets get thinner progress strokes: 3.5dp instead of 5dp.
    val strokeWidthPx: Float = if (state.isNotificationWidget) 3.5f.dp.toPx() else 5.dp.toPx()
    // Background ring width used only when a result is complete. Incomplete results draw their
    // background at strokeWidthPx instead, set inside the sector routines.
    val strokeBgWidthPx: Float = (if (state.isNotificationWidget) 4.5 else 7.5).dp.toPx()
    // A stroke is centred on its path, so insetting the arc bounds by half the background stroke
    // keeps that ring inside the canvas; with 7.5dp this gives 3.75dp on each side.
    val arcOffset = strokeBgWidthPx / 2

    // The paint blocks are keyed on their colour and width, so a change to the theme or to
    // isNotificationWidget rebuilds them.
    val blueCircle: Paint = remember(blue, strokeWidthPx) {
        // Built as a framework paint and wrapped with asComposePaint. The round cap extends each
        // arc end by half the stroke width, which visibly narrows the 10-degree gaps between
        // sectors.
        NativePaint().apply {
            color = blue.toArgb()
            isAntiAlias = true
            style = NativePaint.Style.STROKE
            strokeWidth = strokeWidthPx
            strokeCap = NativePaint.Cap.ROUND
        }.asComposePaint()
    }

    val purpleCircle: Paint = remember(purple, strokeWidthPx) {
        NativePaint().apply {
            color = purple.toArgb()
            isAntiAlias = true
            style = NativePaint.Style.STROKE
            strokeWidth = strokeWidthPx
            strokeCap = NativePaint.Cap.ROUND
        }.asComposePaint()
    }

    val orangeCircle: Paint = remember(orange, strokeWidthPx) {
        NativePaint().apply {
            color = orange.toArgb()
            isAntiAlias = true
            style = NativePaint.Style.STROKE
            strokeWidth = strokeWidthPx
            strokeCap = NativePaint.Cap.ROUND
        }.asComposePaint()
    }

    // greenCircle and greenCircleBlur are used only by drawAchieved.
    val greenCircle: Paint = remember(fullProgressColor, strokeWidthPx) {
        NativePaint().apply {
            color = fullProgressColor.toArgb()
            isAntiAlias = true
            style = NativePaint.Style.STROKE
            strokeWidth = strokeWidthPx
            strokeCap = NativePaint.Cap.ROUND
        }.asComposePaint()
    }

    // Shared by every sector arc and mutated while drawing. Each sector routine sets its colour
    // and stroke width before drawing its background, so the values given here hold only until the
    // first sector is drawn.
    val bgCircle: Paint = remember(bgColor, strokeBgWidthPx) {
        NativePaint().apply {
            color = bgColor.toArgb()
            isAntiAlias = true
            style = NativePaint.Style.STROKE
            strokeWidth = strokeBgWidthPx
            strokeCap = NativePaint.Cap.ROUND
        }.asComposePaint()
    }

    // Glow paint: the BlurMaskFilter spreads the stroke by radiusPx, and an alpha of 120 out of
    // 255 keeps it faint. The other three glow paints use 100.
    val blueCircleBlur: Paint = remember(blue, radiusPx) {
        NativePaint().apply {
            color = blue.toArgb()
            maskFilter = BlurMaskFilter(radiusPx, BlurMaskFilter.Blur.NORMAL)
            alpha = 120
            isAntiAlias = true
            style = NativePaint.Style.STROKE
            strokeWidth = radiusPx
            strokeCap = NativePaint.Cap.ROUND
        }.asComposePaint()
    }

    val orangeCircleBlur: Paint = remember(orange, radiusPx) {
        NativePaint().apply {
            color = orange.toArgb()
            maskFilter = BlurMaskFilter(radiusPx, BlurMaskFilter.Blur.NORMAL)
            isAntiAlias = true
            alpha = 100
            style = NativePaint.Style.STROKE
            strokeWidth = radiusPx
            strokeCap = NativePaint.Cap.ROUND
        }.asComposePaint()
    }

    val purpleCircleBlur: Paint = remember(purple, radiusPx) {
        NativePaint().apply {
            color = purple.toArgb()
            maskFilter = BlurMaskFilter(radiusPx, BlurMaskFilter.Blur.NORMAL)
            alpha = 100
            isAntiAlias = true
            style = NativePaint.Style.STROKE
            strokeWidth = radiusPx
            strokeCap = NativePaint.Cap.ROUND
        }.asComposePaint()
    }

    val greenCircleBlur: Paint = remember(fullProgressColor, radiusPx) {
        NativePaint().apply {
            color = fullProgressColor.toArgb()
            maskFilter = BlurMaskFilter(radiusPx, BlurMaskFilter.Blur.NORMAL)
            alpha = 100
            isAntiAlias = true
            style = NativePaint.Style.STROKE
            strokeWidth = radiusPx
            strokeCap = NativePaint.Cap.ROUND
        }.asComposePaint()
    }

    // Shared progress fraction from 0 to 1, read by every draw routine. It is remembered without a
    // key, so it survives recompositions.
    val animationState = remember { Animatable(0f) }
    // Restarts whenever state changes by equality. A new launch cancels any running animation,
    // snaps to 0, then eases to 1 over 1000 ms after a 100 ms delay.
    LaunchedEffect(state) {
        // The snap makes every ring restart from empty even when the previous animation had
        // already finished at 1.
        animationState.animateTo(0f, snap())
        // The Canvas reads animationState.value while drawing, so each animation frame redraws the
        // rings.
        animationState.animateTo(1f, tween(1_000, 100, EaseOut))
    }
    // Both children fill the box, so the TopStart alignment moves neither. The image, as the later
    // child, is drawn over the canvas.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            // drawIntoCanvas exposes the underlying Canvas, so the remembered Paint objects,
            // including their blur mask filters, can be drawn with directly.
            drawIntoCanvas { canvas ->
                when (state.status) {
                    // Achieved ignores the per-type results and draws one green ring that grows to
                    // a full circle with the animation.
                    ChallengeWidgetStatus.Achieved ->
                        drawAchieved(
                            canvas = canvas,
                            state = state,
                            arcOffset = arcOffset,
                            animationState = animationState,
                            fullProgressBlurColor = greenCircleBlur,
                            fullProgressColor = greenCircle,
                            width = size.width,
                            height = size.height
                        )

                    // Each call returns at once when its result is null. Every non-null result
                    // draws a full ring on the same bounds, so if several are present they stack
                    // in the order matches, goals, assists, with later rings on top.
                    ChallengeWidgetStatus.SingleSector -> {
                        drawArcSingle(
                            canvas = canvas,
                            state = state,
                            arcOffset = arcOffset,
                            bgCircle = bgCircle,
                            fullProgressBgColor = fullProgressBgColor,
                            strokeBgWidthPx = strokeBgWidthPx,
                            strokeWidthPx = strokeWidthPx,
                            bgColor = bgColor,
                            orangeCircle = orangeCircle,
                            orangeCircleBlur = orangeCircleBlur,
                            blueCircle = blueCircle,
                            blueCircleBlur = blueCircleBlur,
                            purpleCircle = purpleCircle,
                            purpleCircleBlur = purpleCircleBlur,
                            animationState = animationState,
                            width = size.width,
                            height = size.height,
                            type = Type.Matches,
                            result = state.matches
                        )
                        drawArcSingle(
                            canvas = canvas,
                            state = state,
                            arcOffset = arcOffset,
                            bgCircle = bgCircle,
                            fullProgressBgColor = fullProgressBgColor,
                            strokeBgWidthPx = strokeBgWidthPx,
                            strokeWidthPx = strokeWidthPx,
                            bgColor = bgColor,
                            orangeCircle = orangeCircle,
                            orangeCircleBlur = orangeCircleBlur,
                            blueCircle = blueCircle,
                            blueCircleBlur = blueCircleBlur,
                            purpleCircle = purpleCircle,
                            purpleCircleBlur = purpleCircleBlur,
                            animationState = animationState,
                            width = size.width,
                            height = size.height,
                            type = Type.Goals,
                            result = state.goals
                        )
                        drawArcSingle(
                            canvas = canvas,
                            state = state,
                            arcOffset = arcOffset,
                            bgCircle = bgCircle,
                            fullProgressBgColor = fullProgressBgColor,
                            strokeBgWidthPx = strokeBgWidthPx,
                            strokeWidthPx = strokeWidthPx,
                            bgColor = bgColor,
                            orangeCircle = orangeCircle,
                            orangeCircleBlur = orangeCircleBlur,
                            blueCircle = blueCircle,
                            blueCircleBlur = blueCircleBlur,
                            purpleCircle = purpleCircle,
                            purpleCircleBlur = purpleCircleBlur,
                            animationState = animationState,
                            width = size.width,
                            height = size.height,
                            type = Type.Assists,
                            result = state.assists
                        )

                    }

                    // Placement: goals always take the right half (start -85) and matches always
                    // take the left (start 95). Assists go right only when goals is null and left
                    // otherwise. So goals plus assists puts assists on the left, while assists
                    // plus matches puts assists on the right.
                    ChallengeWidgetStatus.DoubleSector -> {
                        drawArcDouble(
                            canvas = canvas,
                            bgCircle = bgCircle,
                            fullProgressBgColor = fullProgressBgColor,
                            strokeBgWidthPx = strokeBgWidthPx,
                            state = state,
                            arcOffset = arcOffset,
                            strokeWidthPx = strokeWidthPx,
                            bgColor = bgColor,
                            orangeCircle = orangeCircle,
                            orangeCircleBlur = orangeCircleBlur,
                            blueCircle = blueCircle,
                            blueCircleBlur = blueCircleBlur,
                            purpleCircle = purpleCircle,
                            purpleCircleBlur = purpleCircleBlur,
                            animationState = animationState,
                            width = size.width,
                            height = size.height,
                            type = Type.Goals,
                            isRight = true,
                            result = state.goals
                        )
                        drawArcDouble(
                            canvas = canvas,
                            bgCircle = bgCircle,
                            fullProgressBgColor = fullProgressBgColor,
                            strokeBgWidthPx = strokeBgWidthPx,
                            state = state,
                            arcOffset = arcOffset,
                            strokeWidthPx = strokeWidthPx,
                            bgColor = bgColor,
                            orangeCircle = orangeCircle,
                            orangeCircleBlur = orangeCircleBlur,
                            blueCircle = blueCircle,
                            blueCircleBlur = blueCircleBlur,
                            purpleCircle = purpleCircle,
                            purpleCircleBlur = purpleCircleBlur,
                            animationState = animationState,
                            width = size.width,
                            height = size.height,
                            type = Type.Assists,
                            isRight = state.goals == null,
                            result = state.assists
                        )
                        drawArcDouble(
                            canvas = canvas,
                            bgCircle = bgCircle,
                            fullProgressBgColor = fullProgressBgColor,
                            strokeBgWidthPx = strokeBgWidthPx,
                            state = state,
                            arcOffset = arcOffset,
                            strokeWidthPx = strokeWidthPx,
                            bgColor = bgColor,
                            orangeCircle = orangeCircle,
                            orangeCircleBlur = orangeCircleBlur,
                            blueCircle = blueCircle,
                            blueCircleBlur = blueCircleBlur,
                            purpleCircle = purpleCircle,
                            purpleCircleBlur = purpleCircleBlur,
                            animationState = animationState,
                            width = size.width,
                            height = size.height,
                            type = Type.Matches,
                            isRight = false,
                            result = state.matches
                        )
                    }
                    // The orange and blue paints go to the opposite parameters here. drawArcTriple
                    // maps goals to its blue parameters and assists to its orange ones, so goals
                    // still draw orange and assists blue, matching the other layouts.
                    ChallengeWidgetStatus.TripleSector -> {
                        drawArcTriple(
                            canvas = canvas,
                            blueCircle = orangeCircle,
                            blueCircleBlur = orangeCircleBlur,
                            orangeCircle = blueCircle,
                            orangeCircleBlur = blueCircleBlur,
                            purpleCircle = purpleCircle,
                            purpleCircleBlur = purpleCircleBlur,
                            bgCircle = bgCircle,
                            fullProgressBgColor = fullProgressBgColor,
                            strokeBgWidthPx = strokeBgWidthPx,
                            state = state,
                            arcOffset = arcOffset,
                            strokeWidthPx = strokeWidthPx,
                            bgColor = bgColor,
                            animationState = animationState,
                            width = size.width,
                            height = size.height,
                            type = Type.Goals,
                            result = state.goals
                        )
                        drawArcTriple(
                            canvas = canvas,
                            blueCircle = orangeCircle,
                            blueCircleBlur = orangeCircleBlur,
                            orangeCircle = blueCircle,
                            orangeCircleBlur = blueCircleBlur,
                            purpleCircle = purpleCircle,
                            purpleCircleBlur = purpleCircleBlur,
                            bgCircle = bgCircle,
                            fullProgressBgColor = fullProgressBgColor,
                            strokeBgWidthPx = strokeBgWidthPx,
                            state = state,
                            arcOffset = arcOffset,
                            strokeWidthPx = strokeWidthPx,
                            bgColor = bgColor,
                            animationState = animationState,
                            width = size.width,
                            height = size.height,
                            type = Type.Assists,
                            result = state.assists
                        )
                        drawArcTriple(
                            canvas = canvas,
                            blueCircle = orangeCircle,
                            blueCircleBlur = orangeCircleBlur,
                            orangeCircle = blueCircle,
                            orangeCircleBlur = blueCircleBlur,
                            purpleCircle = purpleCircle,
                            purpleCircleBlur = purpleCircleBlur,
                            bgCircle = bgCircle,
                            fullProgressBgColor = fullProgressBgColor,
                            strokeBgWidthPx = strokeBgWidthPx,
                            state = state,
                            arcOffset = arcOffset,
                            strokeWidthPx = strokeWidthPx,
                            bgColor = bgColor,
                            animationState = animationState,
                            width = size.width,
                            height = size.height,
                            type = Type.Matches,
                            result = state.matches
                        )
                    }
                    else -> {}
                }
            }
        }
        // Only NotActive gets the greyscale filter; every other status shows the image in colour.
        val filter: ColorFilter? = when (state.status != ChallengeWidgetStatus.NotActive) {
            true -> null
            false -> greyScaleColorFilter
        }
        // A filtered image is also drawn at half opacity. The padding converts the stroke width
        // from pixels back to dp and multiplies it by 2.5: a 5dp stroke gives 12.5dp, and a 3.5dp
        // notification stroke gives 8.75dp.
        AsyncImage(
            url = state.img,
            modifier = Modifier
                .fillMaxSize()
                .alpha(if (filter == null) 1f else 0.5f)
                .padding(((strokeWidthPx / density) * 2.5f).dp),
            shape = CircleShape,
            colorFilter = filter
        )
    }
}

/**
 * Maps a result to a sweep angle scaled by the animation: current × progress ÷ expected × max,
 * capped at max. For current 3, expected 4 and max 360, this gives 135 degrees at progress 0.5 and
 * 270 at progress 1. An over-achieved result grows faster and hits the cap early: current 6 with
 * expected 4 reaches 360 at progress 0.67.
 */
private fun normalizeToVal(
    animationState: Animatable<Float, AnimationVector1D>,
    result: ChallengeResult,
    max: Float
): Float {
    // A completed result returns exactly max once the animation is done. The finished tween leaves
    // the value at its 1f target, so the exact comparison is met on the final frame.
    return if (result.current >= result.expected &&
        animationState.value == 1f) {
        max
    } else {
        // Only the upper bound is enforced here; this cap is what stops an over-achieved result in
        // mid-animation.
        return (result.current * animationState.value
            / result.expected * max)
            .coerceAtMost(max)
    }
}

/**
 * Colour rule for the single and double layouts: goals are orange, assists blue and matches
 * purple. It returns the solid paint first and its glow paint second. The when has no else branch,
 * so any new Type value must be handled here.
 */
private fun toPaints(
    type: Type,
    orangeCircle: Paint,
    orangeCircleBlur: Paint,
    blueCircle: Paint,
    blueCircleBlur: Paint,
    purpleCircle: Paint,
    purpleCircleBlur: Paint
) : Pair<Paint, Paint>{
    return when (type) {
        Type.Goals -> Pair(orangeCircle, orangeCircleBlur)
        Type.Assists -> Pair(blueCircle, blueCircleBlur)
        Type.Matches -> Pair(purpleCircle, purpleCircleBlur)
    }
}

/**
 * Draws the achieved ring: an optional glow, then the solid green stroke. Both start at -85
 * degrees with a sweep of 360 × progress, so the ring closes into a full circle as the animation
 * ends. No background arc is drawn.
 */
private fun drawAchieved(
    canvas: Canvas,
    state: ChallengesWidgetViewState,
    arcOffset: Float,
    animationState: Animatable<Float, AnimationVector1D>,
    fullProgressBlurColor: Paint,
    fullProgressColor: Paint,
    width: Float,
    height: Float,
) {
    // The glow is skipped for notification widgets, here and in every sector routine.
    if (!state.isNotificationWidget) {
        canvas.drawArc(
            arcOffset, arcOffset,
            width - arcOffset, height - arcOffset,
            -85f, 360 * animationState.value, false,
            fullProgressBlurColor
        )
    }
    // Drawn after the glow, so the solid stroke lies on top of it.
    canvas.drawArc(
        arcOffset, arcOffset,
        width - arcOffset, height - arcOffset,
        -85f, 360 * animationState.value, false,
        fullProgressColor
    )
}

/**
 * Draws one full-circle sector for type, or nothing when result is null. Draw order is glow, then
 * background, then progress, and each later arc covers the earlier ones.
 */
private fun drawArcSingle(
    canvas: Canvas,
    state: ChallengesWidgetViewState,
    arcOffset: Float,
    bgCircle: Paint,
    fullProgressBgColor: Color,
    strokeBgWidthPx: Float,
    strokeWidthPx: Float,
    bgColor: Color,
    orangeCircle: Paint,
    orangeCircleBlur: Paint,
    blueCircle: Paint,
    blueCircleBlur: Paint,
    purpleCircle: Paint,
    purpleCircleBlur: Paint,
    animationState: Animatable<Float, AnimationVector1D>,
    width: Float,
    height: Float,
    type: Type,
    result: ChallengeResult?
) {
    // A missing result means no ring at all, not even an empty background.
    if (result == null) return
    val colors = toPaints(
        type,
        orangeCircle,
        orangeCircleBlur,
        blueCircle,
        blueCircleBlur,
        purpleCircle,
        purpleCircleBlur
    )
    val circle = colors.first
    val circleBlur = colors.second
    // A complete result gets the glow (outside notification widgets) and a background in
    // fullProgressBgColor at the wider strokeBgWidthPx. An incomplete one gets bgColor at the same
    // width as the progress stroke.
    if (result.current >= result.expected) {
        if (!state.isNotificationWidget) {
            // The glow is drawn first, so it lies under both the background and the progress
            // strokes.
            canvas.drawArc(
                arcOffset, arcOffset,
                width - arcOffset, height - arcOffset,
                -85f, normalizeToVal(animationState, result, SINGLE_ARC_RADIUS), false,
                circleBlur
            )
        }
        // bgCircle is shared by all sector calls in a frame, so both colour and width must be set
        // on every path. Leaving one out would carry over the value from the previous arc.
        bgCircle.color = fullProgressBgColor
        bgCircle.strokeWidth = strokeBgWidthPx
    } else {
        bgCircle.strokeWidth = strokeWidthPx
        bgCircle.color = bgColor
    }
    // background
    canvas.drawArc(
        arcOffset, arcOffset,
        width - arcOffset, height - arcOffset,
        -85f, SINGLE_ARC_RADIUS, false, bgCircle
    )
    // progress
    canvas.drawArc(
        arcOffset, arcOffset,
        width - arcOffset, height - arcOffset,
        -85f, normalizeToVal(animationState, result, SINGLE_ARC_RADIUS), false, circle
    )
}

/**
 * Draws one half-ring, or nothing for a null result. It follows the same complete and incomplete
 * background rule and the same draw order as drawArcSingle. Setting bgCircle before the glow makes
 * no difference, because the glow uses its own paint.
 */
private fun drawArcDouble(
    canvas: Canvas,
    bgCircle: Paint,
    fullProgressBgColor: Color,
    strokeBgWidthPx: Float,
    state: ChallengesWidgetViewState,
    arcOffset: Float,
    strokeWidthPx: Float,
    bgColor: Color,
    orangeCircle: Paint,
    orangeCircleBlur: Paint,
    blueCircle: Paint,
    blueCircleBlur: Paint,
    purpleCircle: Paint,
    purpleCircleBlur: Paint,
    animationState: Animatable<Float, AnimationVector1D>,
    width: Float,
    height: Float,
    type: Type,
    isRight: Boolean,
    result: ChallengeResult?
) {
    if (result == null) return
    // Angle 0 points to three o'clock and angles grow clockwise. So -85 is 5 degrees past twelve
    // o'clock, and 95 is 5 degrees past six o'clock.
    val offset = if (isRight) -85f else 95f
    val colors = toPaints(
        type,
        orangeCircle,
        orangeCircleBlur,
        blueCircle,
        blueCircleBlur,
        purpleCircle,
        purpleCircleBlur
    )
    val circle = colors.first
    val circleBlur = colors.second

    if (result.current >= result.expected) {
        bgCircle.color = fullProgressBgColor
        bgCircle.strokeWidth = strokeBgWidthPx
        if (!state.isNotificationWidget) {
            canvas.drawArc(
                arcOffset, arcOffset,
                width - arcOffset, height - arcOffset,
                offset, normalizeToVal(animationState, result, DOUBLE_ARC_RADIUS), false, circleBlur
            )
        }
    } else {
        bgCircle.strokeWidth = strokeWidthPx
        bgCircle.color = bgColor

    }
    canvas.drawArc(
        arcOffset, arcOffset,
        width - arcOffset, height - arcOffset,
        offset, DOUBLE_ARC_RADIUS, false, bgCircle
    )
    // The progress arc never exceeds 170 degrees, because normalizeToVal caps it at the sector
    // sweep.
    canvas.drawArc(
        arcOffset, arcOffset,
        width - arcOffset, height - arcOffset,
        offset, normalizeToVal(animationState, result, DOUBLE_ARC_RADIUS), false,
        circle
    )
}

/**
 * Draws one third of the ring, placed and coloured by type alone. Unlike the other layouts, it
 * picks its paints itself instead of using toPaints, and the caller passes the blue and orange
 * paints in crossed order.
 */
private fun drawArcTriple(
    canvas: Canvas,
    blueCircle: Paint,
    blueCircleBlur: Paint,
    orangeCircle: Paint,
    orangeCircleBlur: Paint,
    purpleCircle: Paint,
    purpleCircleBlur: Paint,
    bgCircle: Paint,
    fullProgressBgColor: Color,
    strokeBgWidthPx: Float,
    state: ChallengesWidgetViewState,
    arcOffset: Float,
    strokeWidthPx: Float,
    bgColor: Color,
    animationState: Animatable<Float, AnimationVector1D>,
    width: Float,
    height: Float,
    type: Type,
    result: ChallengeResult?
) {
    if (result == null) return
    // Destructures the Triple into start angle, solid paint and glow paint. Positions are fixed
    // per type, so when a result is null the ring shows a bare gap where that sector would be.
    val (offset, circle, circleBlur) = when (type) {
        Type.Goals -> Triple(-85f, blueCircle, blueCircleBlur)
        Type.Assists -> Triple(35f, orangeCircle, orangeCircleBlur)
        Type.Matches -> Triple(155f, purpleCircle, purpleCircleBlur)
    }
    // Same rule as the other sectors: completed results get the glow and the wide
    // fullProgressBgColor background, and others get the narrow bgColor background.
    if (result.current >= result.expected) {
        bgCircle.color = fullProgressBgColor
        bgCircle.strokeWidth = strokeBgWidthPx
        if (!state.isNotificationWidget) {
            canvas.drawArc(
                arcOffset, arcOffset,
                width - arcOffset, height - arcOffset,
                offset, normalizeToVal(animationState, result, TRIPLE_ARC_RADIUS), false, circleBlur
            )
        }
    } else {
        bgCircle.strokeWidth = strokeWidthPx
        bgCircle.color = bgColor

    }
    // The background always covers the whole 110-degree sector, whatever the progress.
    canvas.drawArc(
        arcOffset, arcOffset,
        width - arcOffset, height - arcOffset,
        offset, TRIPLE_ARC_RADIUS, false, bgCircle
    )
    // The progress arc is drawn last so it sits on top of the background, capped at the sector
    // sweep.
    canvas.drawArc(
        arcOffset, arcOffset,
        width - arcOffset, height - arcOffset,
        offset, normalizeToVal(animationState, result, TRIPLE_ARC_RADIUS), false,
        circle
    )
}

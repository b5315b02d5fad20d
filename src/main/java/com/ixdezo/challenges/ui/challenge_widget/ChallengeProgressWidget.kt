/*
 * Draws a circular challenge progress ring around a round avatar image using Compose. The stroke
 * paints are built once, and an Animatable is reset and tweened from 0 to 1 whenever the view
 * state changes. The Canvas then picks a drawing routine by widget status: a full animated ring
 * when achieved, or one, two or three arc sectors for matches, goals and assists. Each sector
 * routine uses normalizeToVal to turn current/expected progress and the animation fraction into a
 * sweep angle. Each also picks an arc color and a blurred shadow by stat type. The sector routines
 * all mutate one shared track paint, setting its color and width before each draw.
 */
package com.ixdezo.challenges.ui.challenge_widget

import android.graphics.BlurMaskFilter
import android.graphics.Paint as AndroidPaint
import android.os.Build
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.asComposePaint
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.ixdezo.ui.compose.components.coil.greyScaleColorFilter
import com.ixdezo.ui.compose.extensions.toPx
import com.ixdezo.ui.compose.theme.Theme

/**
 * Used as a sweep angle in degrees for each of two sectors, not as a length. Two sectors of 170
 * starting at -85 and 95 leave two 10-degree gaps, for example -85 + 170 = 85, and the next sector
 * starts at 95.
 */
private const val DOUBLE_ARC_RADIUS = 170f
/**
 * Sweep angle in degrees covering a full circle.
 */
private const val SINGLE_ARC_RADIUS = 360f
/**
 * Sweep angle in degrees for each of three sectors starting at -85, 35 and 155. Each one ends 10
 * degrees before the next starts, for example -85 + 110 = 25 against a next start of 35.
 */
private const val TRIPLE_ARC_RADIUS = 110f

// Blurred shadow arcs are only drawn above API 28.
private val isHigherThanAndroid9 = Build.VERSION.SDK_INT > Build.VERSION_CODES.P

/**
 * Lays out the arc canvas and the avatar image in a Box sized by the given modifier, 108dp by
 * default. The canvas comes first, so the image is drawn over it inside the ring.
 */
@Composable
fun ChallengeProgressWidget(
    state: ChallengesWidgetViewState,
    modifier: Modifier = Modifier.size(108.dp)
) {

    // Theme colors are read during composition; the remember blocks below capture them into
    // paints.
    val lightBlue = Theme.colors.colorLightBlue
    val lightOrange = Theme.colors.colorOrange
    val lightProgress = Theme.colors.backgroundContent
    val purple = Theme.colors.colorPurple
    val green = Theme.colors.positiveBackground
    val gray = Theme.colors.backgroundSecondary

    // Blur radius for the shadows, also used as the shadow stroke width so the glow spreads well
    // beyond the thin arc.
    val blurRadiusInPx = 24.dp.toPx()
    // Width of the colored progress arcs and of the track before a stat is completed; notification
    // widgets use thinner strokes.
    val strokeWidthInPx =
        if (state.isNotificationWidget) 3.5f.dp.toPx()
        else 5.dp.toPx()

    // Wider stroke used for the track once a stat is completed, and the initial width of the
    // background track paint.
    val traceColorStroke =
        if (state.isNotificationWidget) 4.5f.dp.toPx()
        else 7.5f.dp.toPx()

    // Insets the arc bounds by half the widest stroke so the stroke is not clipped at the canvas
    // edge. For example, a 7.5dp stroke gives a 3.75dp inset, so on a 108dp widget the oval spans
    // 3.75dp to 104.25dp.
    val gap = traceColorStroke / 2

    // remember without keys builds each paint once and keeps it, using the colors and widths
    // present at first composition. asComposePaint wraps the Android paint so round caps and mask
    // filters set on it apply to Compose canvas drawing.
    val lightBluePaint = remember {
        AndroidPaint().apply {
            color = lightBlue.toArgb()
            isAntiAlias = true
            style = AndroidPaint.Style.STROKE
            strokeWidth = strokeWidthInPx
            strokeCap = AndroidPaint.Cap.ROUND
        }.asComposePaint()
    }
    val purplePaint = remember {
        AndroidPaint().apply {
            color = purple.toArgb()
            isAntiAlias = true
            style = AndroidPaint.Style.STROKE
            strokeWidth = strokeWidthInPx
            strokeCap = AndroidPaint.Cap.ROUND
        }.asComposePaint()
    }
    val lightOrangePaint = remember {
        AndroidPaint().apply {
            color = lightOrange.toArgb()
            isAntiAlias = true
            style = AndroidPaint.Style.STROKE
            strokeWidth = strokeWidthInPx
            strokeCap = AndroidPaint.Cap.ROUND
        }.asComposePaint()
    }
    // Drawn only for the Achieved status, in the positive green color.
    val lightProgressPaint = remember {
        AndroidPaint().apply {
            color = green.toArgb()
            isAntiAlias = true
            style = AndroidPaint.Style.STROKE
            strokeWidth = strokeWidthInPx
            strokeCap = AndroidPaint.Cap.ROUND
        }.asComposePaint()
    }


    // Shared by every sector routine, and each one overwrites its color and strokeWidth before
    // drawing the track. Its state at draw time therefore comes from the branch just taken, not
    // from these initial values.
    val backgroundTracePaint = remember {
        AndroidPaint().apply {
            color = gray.toArgb()
            isAntiAlias = true
            style = AndroidPaint.Style.STROKE
            strokeWidth = traceColorStroke
            strokeCap = AndroidPaint.Cap.ROUND
        }.asComposePaint()
    }

    // The shadow paints use the same hue as their arc, blurred with a NORMAL mask filter and
    // partly transparent: alpha 120 out of 255 here and 100 for the others. They are drawn beneath
    // completed arcs.
    val shadowLightBluePaint = remember {
        AndroidPaint().apply {
            color = lightBlue.toArgb()
            maskFilter =
                BlurMaskFilter(blurRadiusInPx, BlurMaskFilter.Blur.NORMAL)
            alpha = 120
            isAntiAlias = true
            style = AndroidPaint.Style.STROKE
            strokeWidth = blurRadiusInPx
            strokeCap = AndroidPaint.Cap.ROUND
        }.asComposePaint()
    }

    val shadowOrangePaint = remember {
        AndroidPaint().apply {
            color = lightOrange.toArgb()
            maskFilter =
                BlurMaskFilter(blurRadiusInPx, BlurMaskFilter.Blur.NORMAL)
            isAntiAlias = true
            alpha = 100
            style = AndroidPaint.Style.STROKE
            strokeWidth = blurRadiusInPx
            strokeCap = AndroidPaint.Cap.ROUND
        }.asComposePaint()
    }

    val shadowPurplePaint = remember {
        AndroidPaint().apply {
            color = purple.toArgb()
            maskFilter =
                BlurMaskFilter(blurRadiusInPx, BlurMaskFilter.Blur.NORMAL)
            alpha = 100
            isAntiAlias = true
            style = AndroidPaint.Style.STROKE
            strokeWidth = blurRadiusInPx
            strokeCap = AndroidPaint.Cap.ROUND
        }.asComposePaint()
    }

    val shadowLightProgressPaint = remember {
        AndroidPaint().apply {
            color = green.toArgb()
            maskFilter =
                BlurMaskFilter(blurRadiusInPx, BlurMaskFilter.Blur.NORMAL)
            alpha = 100
            isAntiAlias = true
            style = AndroidPaint.Style.STROKE
            strokeWidth = blurRadiusInPx
            strokeCap = AndroidPaint.Cap.ROUND
        }.asComposePaint()
    }

    // Animation fraction from 0 to 1 that scales every sweep. Reading its value inside the Canvas
    // draw block makes the canvas redraw on each animation frame.
    val animTrigger = remember {
        Animatable(0f)
    }

    // Restarts on every new state value, and a new key cancels the running coroutine before
    // starting again.
    LaunchedEffect(key1 = state) {
        // Snapping to 0 first makes the arcs start empty even if a previous run had already
        // reached 1.
        animTrigger.animateTo(0f, snap())
        // Eases out to 1 over 1000ms after a 100ms delay, so the arcs fill shortly after the
        // widget appears or updates.
        animTrigger.animateTo(
            1f,
            tween(
                durationMillis = 1000,
                delayMillis = 100,
                easing = EaseOut
            )
        )
    }

    Box(
        modifier =
        modifier
    ) {
        Canvas(
            modifier = Modifier.fillMaxSize()
        ) {
            // Statuses other than the four handled here draw no arcs, leaving only the avatar.
            when (state.status) {

                // Full green ring starting at -85 degrees, whose sweep grows with the animation.
                ChallengeWidgetStatus.Achieved -> drawAchieved(
                    canvas = drawContext.canvas,
                    state = state,
                    arcOffset = gap,
                    animTrigger = animTrigger,
                    shadowPaint = shadowLightProgressPaint,
                    paint = lightProgressPaint,
                    w = size.width,
                    h = size.height,
                )

                // One call per stat, each a full circle from the same start angle. Null stats are
                // skipped, so the visible ring comes from whichever stats are present, with later
                // calls painting over earlier ones.
                ChallengeWidgetStatus.SingleSector -> {
                    drawArcSingle(
                        canvas = drawContext.canvas,
                        state = state,
                        arcOffset = gap,
                        trackColorPaint = backgroundTracePaint,
                        compeletedArcTraceColor = lightProgress,
                        completedArcTrace = traceColorStroke,
                        arcTrace = strokeWidthInPx,
                        arcTrackColor = gray,
                        lightOrangePaint = lightOrangePaint,
                        shadowOrangePaint = shadowOrangePaint,
                        lightBluePaint = lightBluePaint,
                        shadowLightBluePaint = shadowLightBluePaint,
                        lightPurplePaint = purplePaint,
                        shadowPurplePaint = shadowPurplePaint,
                        animTrigger = animTrigger,
                        w = size.width,
                        h = size.height,
                        result = state.matches,
                        type = Type.Matches
                    )
                    drawArcSingle(
                        canvas = drawContext.canvas,
                        state = state,
                        arcOffset = gap,
                        trackColorPaint = backgroundTracePaint,
                        compeletedArcTraceColor = lightProgress,
                        completedArcTrace = traceColorStroke,
                        arcTrackColor = gray,
                        arcTrace = strokeWidthInPx,
                        lightOrangePaint = lightOrangePaint,
                        shadowOrangePaint = shadowOrangePaint,
                        lightBluePaint = lightBluePaint,
                        shadowLightBluePaint = shadowLightBluePaint,
                        lightPurplePaint = purplePaint,
                        shadowPurplePaint = shadowPurplePaint,
                        animTrigger = animTrigger,
                        w = size.width,
                        h = size.height,
                        result = state.goals,
                        type = Type.Goals
                    )
                    drawArcSingle(
                        canvas = drawContext.canvas,
                        state = state,
                        arcOffset = gap,
                        trackColorPaint = backgroundTracePaint,
                        compeletedArcTraceColor = lightProgress,
                        completedArcTrace = traceColorStroke,
                        arcTrace = strokeWidthInPx,
                        arcTrackColor = gray,
                        lightOrangePaint = lightOrangePaint,
                        shadowOrangePaint = shadowOrangePaint,
                        lightBluePaint = lightBluePaint,
                        shadowLightBluePaint = shadowLightBluePaint,
                        lightPurplePaint = purplePaint,
                        shadowPurplePaint = shadowPurplePaint,
                        animTrigger = animTrigger,
                        w = size.width,
                        h = size.height,
                        result = state.assists,
                        type = Type.Assists
                    )
                }
                // Two half-ring sectors: matches takes the top slot from -85 and assists takes the
                // slot from 95. Goals goes to the top slot only when matches is null, otherwise to
                // the 95 slot.
                ChallengeWidgetStatus.DoubleSector -> {
                    drawArcDouble(
                        canvas = drawContext.canvas,
                        trackColorPaint = backgroundTracePaint,
                        compeletedArcTraceColor = lightProgress,
                        completedArcTrace = traceColorStroke,
                        state = state,
                        arcOffset = gap,
                        arcTrace = strokeWidthInPx,
                        arcTrackColor = gray,
                        lightOrangePaint = lightOrangePaint,
                        shadowOrangePaint = shadowOrangePaint,
                        lightBluePaint = lightBluePaint,
                        shadowLightBluePaint = shadowLightBluePaint,
                        lightPurplePaint = purplePaint,
                        shadowPurplePaint = shadowPurplePaint,
                        animTrigger = animTrigger,
                        w = size.width,
                        h = size.height,
                        result = state.matches,
                        type = Type.Matches,
                        fromTop = true,
                    )
                    drawArcDouble(
                        canvas = drawContext.canvas,
                        trackColorPaint = backgroundTracePaint,
                        compeletedArcTraceColor = lightProgress,
                        completedArcTrace = traceColorStroke,
                        state = state,
                        arcOffset = gap,
                        arcTrace = strokeWidthInPx,
                        arcTrackColor = gray,
                        lightOrangePaint = lightOrangePaint,
                        shadowOrangePaint = shadowOrangePaint,
                        lightBluePaint = lightBluePaint,
                        shadowLightBluePaint = shadowLightBluePaint,
                        lightPurplePaint = purplePaint,
                        shadowPurplePaint = shadowPurplePaint,
                        animTrigger = animTrigger,
                        w = size.width,
                        h = size.height,
                        result = state.goals,
                        type = Type.Goals,
                        fromTop = state.matches == null,
                    )
                    drawArcDouble(
                        canvas = drawContext.canvas,
                        trackColorPaint = backgroundTracePaint,
                        compeletedArcTraceColor = lightProgress,
                        completedArcTrace = traceColorStroke,
                        state = state,
                        arcOffset = gap,
                        arcTrace = strokeWidthInPx,
                        arcTrackColor = gray,
                        lightOrangePaint = lightOrangePaint,
                        shadowOrangePaint = shadowOrangePaint,
                        lightBluePaint = lightBluePaint,
                        shadowLightBluePaint = shadowLightBluePaint,
                        lightPurplePaint = purplePaint,
                        shadowPurplePaint = shadowPurplePaint,
                        animTrigger = animTrigger,
                        w = size.width,
                        h = size.height,
                        result = state.assists,
                        type = Type.Assists,
                        fromTop = false,
                    )
                }
                // Three fixed 110-degree slots; drawArcTriple picks each slot from the type:
                // matches at -85, goals at 35, assists at 155.
                ChallengeWidgetStatus.TripleSector -> {
                    drawArcTriple(
                        canvas = drawContext.canvas,
                        lightPurplePaint = purplePaint,
                        shadowPurplePaint = shadowPurplePaint,
                        lightOrangePaint = lightOrangePaint,
                        shadowOrangePaint = shadowOrangePaint,
                        lightBluePaint = lightBluePaint,
                        shadowLightBluePaint = shadowLightBluePaint,
                        trackColorPaint = backgroundTracePaint,
                        compeletedArcTraceColor = lightProgress,
                        completedArcTrace = traceColorStroke,
                        state = state,
                        arcOffset = gap,
                        arcTrace = strokeWidthInPx,
                        arcTrackColor = gray,
                        animTrigger = animTrigger,
                        w = size.width,
                        h = size.height,
                        result = state.matches,
                        type = Type.Matches
                    )
                    drawArcTriple(
                        canvas = drawContext.canvas,
                        lightPurplePaint = purplePaint,
                        shadowPurplePaint = shadowPurplePaint,
                        lightOrangePaint = lightOrangePaint,
                        shadowOrangePaint = shadowOrangePaint,
                        lightBluePaint = lightBluePaint,
                        shadowLightBluePaint = shadowLightBluePaint,
                        trackColorPaint = backgroundTracePaint,
                        compeletedArcTraceColor = lightProgress,
                        completedArcTrace = traceColorStroke,
                        state = state,
                        arcOffset = gap,
                        arcTrace = strokeWidthInPx,
                        arcTrackColor = gray,
                        animTrigger = animTrigger,
                        w = size.width,
                        h = size.height,
                        result = state.goals,
                        type = Type.Goals
                    )
                    drawArcTriple(
                        canvas = drawContext.canvas,
                        lightPurplePaint = purplePaint,
                        shadowPurplePaint = shadowPurplePaint,
                        lightOrangePaint = lightOrangePaint,
                        shadowOrangePaint = shadowOrangePaint,
                        lightBluePaint = lightBluePaint,
                        shadowLightBluePaint = shadowLightBluePaint,
                        trackColorPaint = backgroundTracePaint,
                        compeletedArcTraceColor = lightProgress,
                        completedArcTrace = traceColorStroke,
                        state = state,
                        arcOffset = gap,
                        arcTrace = strokeWidthInPx,
                        arcTrackColor = gray,
                        animTrigger = animTrigger,
                        w = size.width,
                        h = size.height,
                        result = state.assists,
                        type = Type.Assists
                    )
                }

                else -> {}
            }
        }

        // NotActive shows the avatar in greyscale at half opacity; any other status shows it
        // unfiltered and opaque.
        val colorFilter =
            if (state.status == ChallengeWidgetStatus.NotActive) greyScaleColorFilter
            else null
        // The padding converts the stroke width from pixels back to dp and doubles it, keeping the
        // image inside the ring. For example, a 5dp stroke gives 10dp padding, and a 3.5dp
        // notification stroke gives 7dp.
        com.ixdezo.ui.compose.components.coil.AsyncImage(
            model = state.img,
            modifier = Modifier
                .fillMaxSize()
                .alpha(
                    if (colorFilter == null) 1f
                    else 0.5f
                )
                .padding(
                    (strokeWidthInPx / LocalDensity.current.density * 2f).dp
                ),
            colorFilter = colorFilter,
            shape = CircleShape
        )

    }
}

/**
 * Turns progress into a sweep angle out of perc degrees, scaled by the current animation fraction.
 */
private fun normalizeToVal(
    animTrigger: Animatable<Float, AnimationVector1D>,
    result: ChallengeResult,
    perc: Float
): Float {
    // A completed stat at the end of the animation returns exactly the full sweep without
    // dividing.
    if (
        (result.current >= result.expected)
        && animTrigger.value == 1f
    ) return perc
    // Example: current 3, expected 4, animation 0.5 and perc 170 give 3 × 0.5 / 4 = 0.375, times
    // 170 = 63.75 degrees. The cap stops overachievement, such as 6 of 4, from sweeping past its
    // sector mid-animation.
    return (((result.current * animTrigger.value) / result.expected) * perc).coerceAtMost(perc)
}

/**
 * first is arc paint second is corresponding "shadow" paint
 */
private fun toPaints(
    type: Type,
    lightOrangePaint: Paint,
    shadowOrangePaint: Paint,
    lightBluePaint: Paint,
    shadowLightBluePaint: Paint,
    lightPurplePaint: Paint,
    shadowPurplePaint: Paint
): Pair<Paint, Paint> = when (type) {
    // Goals are orange, assists blue and matches purple; drawArcTriple repeats this mapping
    // alongside its start angles.
    Type.Goals -> {
        lightOrangePaint to shadowOrangePaint
    }
    Type.Assists -> {
        lightBluePaint to shadowLightBluePaint
    }
    Type.Matches -> {
        lightPurplePaint to shadowPurplePaint
    }
}

/**
 * Draws the completed ring from -85 degrees with a sweep of 360 times the animation fraction, so
 * it grows from empty to a full circle.
 */
private fun drawAchieved(
    canvas: Canvas,
    state: ChallengesWidgetViewState,
    arcOffset: Float,
    animTrigger: Animatable<Float, AnimationVector1D>,
    shadowPaint: Paint,
    paint: Paint,
    w: Float,
    h: Float,
) {
    // Notification widgets never get the shadow, whatever the API level; the shadow is drawn first
    // so the arc paints over it.
    if (
        !state.isNotificationWidget
        && isHigherThanAndroid9
    )
        canvas.drawArc(
            arcOffset,
            arcOffset,
            w - arcOffset,
            h - arcOffset,
            -85f,
            360f * animTrigger.value,
            false,
            shadowPaint
        )
    canvas.drawArc(
        arcOffset,
        arcOffset,
        w - arcOffset,
        h - arcOffset,
        -85f,
        360f * animTrigger.value,
        false,
        paint
    )
}

/**
 * Draws one stat as a full-circle sector in three layers: optional shadow, then the track ring,
 * then the progress arc on top.
 */
private fun drawArcSingle(
    canvas: Canvas,
    state: ChallengesWidgetViewState,
    arcOffset: Float,
    trackColorPaint: Paint,
    compeletedArcTraceColor: Color,
    completedArcTrace: Float,
    arcTrace: Float,
    arcTrackColor: Color,
    lightOrangePaint: Paint,
    shadowOrangePaint: Paint,
    lightBluePaint: Paint,
    shadowLightBluePaint: Paint,
    lightPurplePaint: Paint,
    shadowPurplePaint: Paint,
    animTrigger: Animatable<Float, AnimationVector1D>,
    w: Float,
    h: Float,
    result: ChallengeResult?,
    type: Type
) {
    // A null stat draws nothing, not even its track.
    if (result == null) return
    val (paint, shadow) =
        toPaints(
            type = type,
            lightOrangePaint = lightOrangePaint,
            shadowOrangePaint = shadowOrangePaint,
            lightBluePaint = lightBluePaint,
            shadowLightBluePaint = shadowLightBluePaint,
            lightPurplePaint = lightPurplePaint,
            shadowPurplePaint = shadowPurplePaint
        )
    // A completed stat gets a shadow under its arc and a wider track in the completed color;
    // otherwise the track is thin and gray.
    if (result.current >= result.expected) {
        if (
            !state.isNotificationWidget
            && isHigherThanAndroid9
        )
            canvas.drawArc(
                arcOffset,
                arcOffset,
                w - arcOffset,
                h - arcOffset,
                -85f,
                normalizeToVal(animTrigger, result, 360f),
                false,
                shadow
            )
        // Both color and width are set in each branch because the shared track paint keeps
        // whatever the previous routine or call left on it.
        trackColorPaint.color = compeletedArcTraceColor
        trackColorPaint.strokeWidth = completedArcTrace
    } else {
        trackColorPaint.strokeWidth = arcTrace
        trackColorPaint.color = arcTrackColor
    }
    // The track is always a full 360-degree circle regardless of progress; the progress arc then
    // overlays it from the same start.
    canvas.drawArc(
        arcOffset,
        arcOffset,
        w - arcOffset,
        h - arcOffset,
        -85f,
        360f,
        false,
        trackColorPaint
    )
    // Progress sweep out of 360 from normalizeToVal; for example, 1 of 2 at animation 1 gives 180
    // degrees.
    canvas.drawArc(
        arcOffset,
        arcOffset,
        w - arcOffset,
        h - arcOffset,
        -85f,
        normalizeToVal(animTrigger, result, 360f),
        false,
        paint
    )
}


/**
 * Draws one stat in a 170-degree half sector starting at -85 or 95, layered as shadow, track, then
 * progress arc as in drawArcSingle.
 */
private fun drawArcDouble(
    canvas: Canvas,
    trackColorPaint: Paint,
    compeletedArcTraceColor: Color,
    completedArcTrace: Float,
    state: ChallengesWidgetViewState,
    arcOffset: Float,
    arcTrace: Float,
    arcTrackColor: Color,
    lightOrangePaint: Paint,
    shadowOrangePaint: Paint,
    lightBluePaint: Paint,
    shadowLightBluePaint: Paint,
    lightPurplePaint: Paint,
    shadowPurplePaint: Paint,
    animTrigger: Animatable<Float, AnimationVector1D>,
    w: Float,
    h: Float,
    result: ChallengeResult?,
    type: Type,
    fromTop: Boolean
) {
    // A null stat leaves its half empty, with no track drawn.
    if (result == null) return
    // Angles run clockwise from 3 o'clock, so -85 sits 5 degrees past the top and 95 sits 5
    // degrees past the bottom.
    val startAngle =
        if (fromTop) -85f
        else 95f
    val (paint, shadow) = toPaints(
        type = type,
        lightOrangePaint = lightOrangePaint,
        shadowOrangePaint = shadowOrangePaint,
        lightBluePaint = lightBluePaint,
        shadowLightBluePaint = shadowLightBluePaint,
        lightPurplePaint = lightPurplePaint,
        shadowPurplePaint = shadowPurplePaint
    )
    // The track paint is set before the shadow is drawn here; the shadow has its own paint, so
    // this order does not change the result.
    if (result.current >= result.expected) {
        trackColorPaint.color = compeletedArcTraceColor
        trackColorPaint.strokeWidth = completedArcTrace
        if (
            !state.isNotificationWidget
            && isHigherThanAndroid9
        )
            canvas.drawArc(
                arcOffset,
                arcOffset,
                w - arcOffset,
                h - arcOffset,
                startAngle,
                normalizeToVal(animTrigger, result, DOUBLE_ARC_RADIUS),
                false,
                shadow
            )
    } else {
        trackColorPaint.strokeWidth = arcTrace
        trackColorPaint.color = arcTrackColor
    }

    // The track spans the whole 170-degree sector whether or not the stat is completed.
    canvas.drawArc(
        arcOffset,
        arcOffset,
        w - arcOffset,
        h - arcOffset,
        startAngle,
        DOUBLE_ARC_RADIUS,
        false,
        trackColorPaint
    )
    // Progress arc over the track; for example, 2 of 5 at animation 1 sweeps 2 / 5 × 170 = 68
    // degrees.
    canvas.drawArc(
        arcOffset,
        arcOffset,
        w - arcOffset,
        h - arcOffset,
        startAngle,
        normalizeToVal(animTrigger, result, DOUBLE_ARC_RADIUS),
        false,
        paint
    )
}


/**
 * Draws one stat in one of three 110-degree slots, choosing the start angle and both paints by
 * type in a single when.
 */
private fun drawArcTriple(
    canvas: Canvas,
    lightPurplePaint: Paint,
    shadowPurplePaint: Paint,
    lightOrangePaint: Paint,
    shadowOrangePaint: Paint,
    lightBluePaint: Paint,
    shadowLightBluePaint: Paint,
    trackColorPaint: Paint,
    compeletedArcTraceColor: Color,
    completedArcTrace: Float,
    state: ChallengesWidgetViewState,
    arcOffset: Float,
    arcTrace: Float,
    arcTrackColor: Color,
    animTrigger: Animatable<Float, AnimationVector1D>,
    w: Float,
    h: Float,
    result: ChallengeResult?,
    type: Type
) {
    // A null stat leaves its slot empty, with no track drawn.
    if (result == null) return

    // Slot starts are 120 degrees apart, so each sector ends 10 degrees before the next: 35 + 110
    // = 145 against 155, and 155 + 110 = 265 against -85, which is 275.
    val (startAngle, paint, shadow) = when (type) {
        Type.Goals -> Triple(
            35f,
            lightOrangePaint,
            shadowOrangePaint
        )
        Type.Assists -> Triple(
            155f,
            lightBluePaint,
            shadowLightBluePaint
        )
        Type.Matches -> Triple(
            -85f,
            lightPurplePaint,
            shadowPurplePaint
        )
    }

    // Same completed/incomplete switch as the other sector routines: a completed stat gets the
    // wide completed-color track and, outside notifications on newer APIs, a blurred shadow.
    if (result.current >= result.expected) {
        trackColorPaint.color = compeletedArcTraceColor
        trackColorPaint.strokeWidth = completedArcTrace
        if (!state.isNotificationWidget && isHigherThanAndroid9)
            canvas.drawArc(
                arcOffset,
                arcOffset,
                w - arcOffset,
                h - arcOffset,
                startAngle,
                normalizeToVal(animTrigger, result, TRIPLE_ARC_RADIUS),
                false,
                shadow
            )
    } else {
        trackColorPaint.strokeWidth = arcTrace
        trackColorPaint.color = arcTrackColor
    }

    // The track always spans the full 110-degree slot, so empty progress still shows the sector's
    // outline.
    canvas.drawArc(
        arcOffset,
        arcOffset,
        w - arcOffset,
        h - arcOffset,
        startAngle,
        TRIPLE_ARC_RADIUS,
        false,
        trackColorPaint
    )
    // Progress arc over the track; for example, 1 of 4 at animation 1 sweeps 27.5 degrees of the
    // 110.
    canvas.drawArc(
        arcOffset,
        arcOffset,
        w - arcOffset,
        h - arcOffset,
        startAngle,
        normalizeToVal(animTrigger, result, TRIPLE_ARC_RADIUS),
        false,
        paint
    )

}

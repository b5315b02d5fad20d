/*
 * Renders a progress gauge shaped as an arc: a background track spanning 110° and, over it, a
 * narrower gradient arc whose length follows the progress value. onMeasure decides a square size,
 * fits the oval into it and builds the sweep gradient rotated to the arc start. onDraw strokes
 * both arcs from the rect and shader set there, so it depends on a prior measure pass. setProgress
 * turns a fraction into a sweep angle and triggers a redraw.
 */
package com.ixdezo.ladder.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import com.ixdezo.core.material.R
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.convertDpToPxF
import com.ixdezo.ui.material.extensions.getColorById
import kotlin.math.PI
import kotlin.math.min
import kotlin.math.sin

/**
 * Overhang in degrees at each end of a quarter circle.
 */
private const val ANGLE_OVERLAP = 10f
/**
 * Total sweep of the track: 90 + 20 = 110 degrees.
 */
private const val MAX_ANGLE = (90f + 2f * ANGLE_OVERLAP)

class InflatableBallView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val circleWidth: Float = context.convertDpToPxF(12)
    private val progressWidth = circleWidth * 0.7f

    private val startColor = context.getColorById(R.color.negativeBackground)
    private val middleColor1 = context.getColorById(R.color.colorOrange)
    private val middleColor2 = context.getColorById(R.color.colorYellow)
    private val endColor = context.getColorById(R.color.positiveBackground)

    private val circleColor = context.getColorById(R.color.backgroundSecondary)

    private val rect: RectF = RectF()
    // Measured clockwise from 3 o'clock: the track starts at 170°, just below 9 o'clock, and ends
    // at 280°, just past 12 o'clock.
    private val startAngle = 180f - ANGLE_OVERLAP
    // About 1.174 for a 10° overhang; the view size is divided by it in onMeasure.
    private val angleCoef = 1f + sin(ANGLE_OVERLAP * PI / 180f).toFloat()
    // 110 / 360 ≈ 0.306 of a full sweep gradient is used; the four color stops spread evenly up to
    // it.
    private val finalColorAngleCoef = MAX_ANGLE / 360f

    private val cornerLength = circleWidth / 2
    private val colors = intArrayOf(startColor, middleColor1, middleColor2, endColor)
    private val colorsDistribution = floatArrayOf(
        0f,
        finalColorAngleCoef / 3,
        2 * finalColorAngleCoef / 3,
        finalColorAngleCoef
    )
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = circleColor
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = circleWidth
    }
    private val currentProgressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        isDither = true
        strokeCap = Paint.Cap.ROUND
        // Narrower than the track at 70% of its width, so the track frames the progress stroke.
        strokeWidth = progressWidth
    }

    private var currentSweepAngle = 0f
    private var viewSize = 0

    // Order matters: drawing progress first would let the wider track cover it.
    override fun onDraw(canvas: Canvas) {
        drawArc(MAX_ANGLE, canvas, circlePaint)
        drawArc(currentSweepAngle, canvas, currentProgressPaint)
    }

    private fun drawArc(angle: Float, canvas: Canvas, paint: Paint) {
        canvas.drawArc(rect, startAngle, angle, false, paint)
    }

    // No clamping: 0.25 gives 27.5°, 1 gives the full 110°, and values above 1 run past the track
    // end.
    fun setProgress(progress: Float) {
        currentSweepAngle = MAX_ANGLE * progress
        invalidate()
    }

    // Mode handling: EXACTLY uses the parent size, AT_MOST limits the 90 dp default to it,
    // UNSPECIFIED keeps the default; the square takes the smaller dimension.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredSize = context.convertDpToPx(90)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val width = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> desiredSize.coerceAtMost(widthSize)
            else -> desiredSize
        }

        val height = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> desiredSize.coerceAtMost(heightSize)
            else -> desiredSize
        }
        val size = min(width, height)
        setMeasuredDimension(size, size)
        viewSize = size

        // With size 270 px and a 36 px circle width, realSize ≈ 230.1, size2 ≈ 424.1, the rect
        // spans 18..406.1 and gradientCenter ≈ 203.05.
        val realSize = viewSize / angleCoef
        val size2 = realSize * 2 - cornerLength - circleWidth / 2
        val gradientCenter = (size2 - circleWidth / 2) / 2
        rect.set(
            circleWidth / 2,
            circleWidth / 2,
            size2 - circleWidth / 2,
            size2 - circleWidth / 2
        )

        // Rotate the gradient so its first color lines up with the start of the arc
        val gradient = SweepGradient(gradientCenter, gradientCenter, colors, colorsDistribution)
        val matrix = Matrix()
        // 170 − 10 = 160°, so the start color sits 10° ahead of the arc and the end color lands at
        // 270°; the final 10° of a full arc stay in the end color.
        matrix.postRotate(startAngle - ANGLE_OVERLAP.toInt(), gradientCenter, gradientCenter)
        gradient.setLocalMatrix(matrix)
        // Replaced on each measure pass so the shader matches the current size.
        currentProgressPaint.shader = gradient
    }

}

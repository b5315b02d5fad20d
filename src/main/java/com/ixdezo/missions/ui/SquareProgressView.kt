/*
 * Draws a rounded-square outline as a track in the secondary background colour, with a coloured
 * stroke over it covering a fraction of that track. onSizeChanged scales a fixed 120×120 outline
 * to the view and builds both the track and the progress segment from it. It keeps the PathMeasure
 * so that later changes to progress can rebuild only the segment. Before the first size change,
 * setting progress only stores the value.
 */
package com.ixdezo.missions.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.ixdezo.core.material.R
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.convertDpToPxF
import com.ixdezo.ui.material.extensions.getColorById

class SquareProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val paint: Paint
    private val paintBorder: Paint

    /**
     * This initializer runs before the init block, which reads it into paint; the setter is not
     * called during construction.
     */
    var progressColor: Int = context.getColorById(R.color.positiveBackground)
        set(value) {
            field = value
            paint.color = value
            invalidate()
        }

    private val segment = Path()

    private val dstPath = Path()

    private var pm: PathMeasure? = null

    /**
     * A fraction of the track, where 0 is empty and 1 is full. The segment is recomputed only once
     * pm exists after layout.
     */
    var progress: Float = 0.6f
        set(value) {
            field = value
            pm?.let { updateSegment(segment, it, value) }
        }

    init {
        paint = Paint().apply {
            isAntiAlias = true
            color = progressColor
            style = Paint.Style.STROKE
            strokeWidth = context.convertDpToPxF(4)
            strokeCap = Paint.Cap.ROUND
        }
        paintBorder = Paint().apply {
            isAntiAlias = true
            color = context.getColorById(R.color.backgroundSecondary)
            style = Paint.Style.STROKE
            strokeWidth = context.convertDpToPxF(4)
            strokeCap = Paint.Cap.ROUND
        }
    }

    /**
     * Takes a percentage, so 50 becomes 0.5f.
     */
    fun setProgress(progress: Int) {
        this.progress = progress / 100f
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val path = Path().apply {
            // Traced clockwise on screen from the bottom edge, through the left side, the top and
            // the right side, back to the bottom edge. The stretch between x 50 and x 70 on the
            // bottom stays open.
            moveTo(50f, 120f)
            quadTo(0f, 120f, 0f, 70f)
            lineTo(0f, 50f)
            quadTo(0f, 0f, 50f, 0f)
            lineTo(70f, 0f)
            quadTo(120f, 0f, 120f, 50f)
            lineTo(120f, 70f)
            quadTo(120f, 120f, 70f, 120f)
        }

        // CENTER keeps the aspect ratio, so a non-square view gets a centred square. The target is
        // inset by half the stroke width so the stroke is not clipped at the view edges.
        Matrix().apply {
            this.setRectToRect(
                RectF(0f, 0f, 120f, 120f),
                RectF(0f, 0f, w.toFloat(), h.toFloat()).also {
                    it.inset(paint.strokeWidth / 2, paint.strokeWidth / 2)
                },
                Matrix.ScaleToFit.CENTER,
            )
        }.also { matrix ->
            val pathScaled = Path().apply { path.transform(matrix, this) }
            val pathMeasure = PathMeasure(pathScaled, false)
            dstPath.reset()
            dstPath.addPath(pathScaled)
            // Progress 1 maps to 0.88, so the track spans 12% to 88% of the outline's length.
            updateSegment(dstPath, pathMeasure, 1f)
            updateSegment(segment, pathMeasure, progress)
            // Kept so the progress setter can rebuild the segment without rescaling the path.
            pm = pathMeasure
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The track is drawn first so the progress stroke lies on top of it.
        canvas.drawPath(dstPath, paintBorder)
        canvas.drawPath(segment, paint)
    }

    fun setProgressBorderWidth(borderWidth: Float) {
        // The dp value is converted to pixels and applied to both strokes so they stay equally
        // thick.
        paintBorder.strokeWidth = convertDpToPx(borderWidth).toFloat()
        paint.strokeWidth = convertDpToPx(borderWidth).toFloat()
        invalidate()
    }

    /**
     * Example: with progress 0.6, the start is 0.12 of the length and the end is 0.6 × 0.76 + 0.12
     * = 0.576 of it.
     */
    private fun updateSegment(
        path: Path,
        pathMeasure: PathMeasure,
        progress: Float,
    ) {
        // getSegment appends to the destination, so the old segment must be cleared first.
        path.reset()
        pathMeasure.getSegment(
            pathMeasure.length * mapFrom01(0f),
            pathMeasure.length * mapFrom01(progress),
            path,
            true,
        )
        // Repaints after every rebuild, including progress changes made after layout.
        invalidate()
    }

    // Maps 0..1 progress onto the outline, leaving a gap at its start and end.
    private fun mapFrom01(value: Float): Float =
        value * (1f - (MAX_WHITESPACE_SIZE + DEFAULT_START_WHITESPACE_SIZE)) +
            DEFAULT_START_WHITESPACE_SIZE

    fun setColorRes(colorRes: Int) {
        // The setter updates the paint and repaints.
        progressColor = context.getColorById(colorRes)
    }

    companion object {
        private const val DEFAULT_START_WHITESPACE_SIZE = 0.12f
        private const val MAX_WHITESPACE_SIZE = 0.12f
    }
}

/*
 * Draws a squircle outline as a grey track with a coloured stroke over part of it showing
 * progress. onSizeChanged scales a fixed 120×120 path into the view and keeps its PathMeasure.
 * Both the progress setter and onSizeChanged cut the coloured segment from that measure. Progress
 * set before the first layout is stored and applied once the size is known. Track and progress
 * both start at 12% of the path's length, leaving a gap at the bottom.
 */
package by.valrerex.presentation.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.getColorById

import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.convertDpToPxF

class SquareProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint()
    private val paintBorder = Paint()
    private val segment = Path()
    private val dstPath = Path()

    // Re-initialized when size changes
    private var pm: PathMeasure? = null

    /**
     * Fraction nominally in 0..1. At 0 the segment's start and stop coincide, so nothing is drawn.
     */
    var progress: Float = 0.6f
        set(value) {
            field = value
            pm?.let { updateSegment(segment, it, value) }
        }

    var progressColor: Int = context.getColorById(R.color.prize_gold)
        set(value) {
            field = value
            paint.color = value
            invalidate()
        }

    init {
        paint.isAntiAlias = true
        paint.color = progressColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = context.convertDpToPxF(4)
        paint.strokeCap = Paint.Cap.ROUND

        paintBorder.isAntiAlias = true
        paintBorder.color = context.getColorById(R.color.background_page_secondary)
        paintBorder.style = Paint.Style.STROKE
        paintBorder.strokeWidth = context.convertDpToPxF(4)
        paintBorder.strokeCap = Paint.Cap.ROUND
    }

    /**
     * Percent overload: 45 becomes 0.45.
     */
    fun setProgress(value: Int) {
        progress = value / 100f
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Base path in 120×120 design space (squircle)
        val path = Path().apply {
            // The path starts at the bottom, left of centre, runs round the left, top and right
            // sides, and stays open between x 50 and 70 at the bottom.
            moveTo(50f, 120f)
            quadTo(0f, 120f, 0f, 70f)
            lineTo(0f, 50f)
            quadTo(0f, 0f, 50f, 0f)
            lineTo(70f, 0f)
            quadTo(120f, 0f, 120f, 50f)
            lineTo(120f, 70f)
            quadTo(120f, 120f, 70f, 120f)
        }

        val matrix = Matrix()
        val srcRect = RectF(0f, 0f, 120f, 120f)
        val dstRect = RectF(0f, 0f, w.toFloat(), h.toFloat()).apply {
            // Insets by half the stroke so the outer half of the stroke is not clipped at the view
            // edges.
            inset(paint.strokeWidth / 2, paint.strokeWidth / 2)
        }
        // CENTER keeps the aspect ratio. A 200×100 view with a 4px stroke insets to 196×96 and
        // scales by min(196/120, 96/120) = 0.8, giving a centred 96×96 shape.
        matrix.setRectToRect(srcRect, dstRect, Matrix.ScaleToFit.CENTER)

        // First transform the source path into a temporary path
        val transformed = Path()
        path.transform(matrix, transformed)

        val measure = PathMeasure(transformed, false)

        // Fill destination path from the same transformed source
        dstPath.reset()
        dstPath.addPath(transformed)

        // Prepare progress segment
        updateSegment(dstPath, measure, 1f)
        updateSegment(segment, measure, progress)

        pm = measure
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(dstPath, paintBorder)
        canvas.drawPath(segment, paint)
    }

    fun setProgressBorderWidth(borderWidth: Float) {
        paintBorder.strokeWidth = convertDpToPx(borderWidth).toFloat()
        paint.strokeWidth = convertDpToPx(borderWidth).toFloat()
        invalidate()
    }

    private fun updateSegment(path: Path, pathMeasure: PathMeasure, value: Float) {
        path.reset()

        // The stop point is mapped, but the start stays fixed at 12%. A value of 0.5 maps to 0.76
        // × 0.5 + 0.12 = 0.5, so the segment covers 12% to 50% of the length.
        val linearPart = pathMeasure.length * mapFrom01(value)
        // start progress from 12% of base path
        pathMeasure.getSegment(
            pathMeasure.length * 0.12f,
            linearPart,
            path,
            true
        )
        invalidate()
    }

    /**
     * Map value from range 0.0f..1.0f
     * to range 0.12f..0.88f.
     * Increases the value of the initial offset of the progressbar.
     */
    private fun mapFrom01(value: Float): Float {
        // Width of the visible range, 0.76. It is symmetric, so 12% is cut from each end.
        val regionLength = 0.88f - 0.12f
        return regionLength * value + 0.12f
    }
}

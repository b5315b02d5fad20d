/*
 * Draws a gauge arc that starts at 160 degrees and can sweep up to 220 degrees, with labels for
 * zero and maxProgress at its ends, the progress count in the middle and hint text above and below
 * it. All geometry is sized from diameter, the smaller side set in onSizeChanged, and both arcs
 * are drawn in rect, inset by the stroke width. The filled arc follows currentSweepAngle, which
 * only setProgressWithMaxValue changes, by animating it from 0 to the target angle. Assigning
 * progress directly changes the text but not the arc.
 */
package by.valrerex.presentation.common.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.getColorFromAttr
import com.ixdezo.ui.comon.convertDpToPxF
import com.ixdezo.ui.comon.format
import kotlin.math.min
import com.ixdezo.legacy.strings.R as StringsR

class HalfCircleProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    /**
     * Font loading is skipped in the layout editor, where isInEditMode is true, so the default
     * typeface is used there.
     */
    private val textProgressPaint: Paint = Paint().apply {
        textSize = context.convertDpToPxF(30f)
        if (!isInEditMode) {
            typeface = ResourcesCompat.getFont(context, R.font.roboto_bold_700)
        }
        textAlign = Paint.Align.CENTER
        typeface = typeface
    }
    private val textHintPaint: Paint = Paint().apply {
        textSize = context.convertDpToPxF(16f)
        if (!isInEditMode) {
            typeface = ResourcesCompat.getFont(context, R.font.roboto_regular_400)
        }

        color = ContextCompat.getColor(context, R.color.text_secondary)
        textAlign = Paint.Align.CENTER
    }

    private val textIndicatorsPaint: Paint = Paint().apply {
        if (!isInEditMode) {
            typeface = ResourcesCompat.getFont(context, R.font.roboto_bold_700)
        }
        color = ContextCompat.getColor(context, R.color.text_secondary)
        textSize = context.convertDpToPxF(16f)
        textAlign = Paint.Align.CENTER
    }

    private val rect = RectF()
    private val startAngle = 160F
    private val maxAngle = 220F

    /**
     * Stroke width in pixels, also used to pull the end labels inward.
     */
    private var hcpWidth = 1F

    /**
     * Has no custom setter, so a new value shows only on the next redraw and does not move the
     * arc.
     */
    var progress: Int = 0
    /**
     * Triggers a redraw on change, but the arc angle is only recomputed by
     * setProgressWithMaxValue.
     */
    var maxProgress: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    private var diameter: Float = 0f
    private var currentSweepAngle: Float = 0.0f

    private var animator: ValueAnimator? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.HalfCircleProgressView)
        // Colors are applied only when given in XML; otherwise the paints keep their default
        // color.
        if (array.hasValue(R.styleable.HalfCircleProgressView_hcp_color)) {
            val color: Int = array.getColor(R.styleable.HalfCircleProgressView_hcp_color, context.getColorFromAttr(android.R.attr.colorAccent))
            this.setProgressColor(color)
        }
        if (array.hasValue(R.styleable.HalfCircleProgressView_hcp_background_color)) {
            val backgroundColor = array.getColor(R.styleable.HalfCircleProgressView_hcp_background_color, context.getColorFromAttr(androidx.appcompat.R.attr.colorPrimaryDark))
            this.setProgressBackgroundColor(backgroundColor)
        }

        // The default 15 is taken as pixels; rect built here stays zero-sized until onSizeChanged
        // sets diameter.
        hcpWidth = array.getDimension(R.styleable.HalfCircleProgressView_hcp_width, 15f)
        this.setProgressWidth(hcpWidth)
        this.setRounded(array.getBoolean(R.styleable.HalfCircleProgressView_hcp_rounded, true))

        progress = array.getInt(R.styleable.HalfCircleProgressView_hcp_progress, 0)
        maxProgress = array.getInt(R.styleable.HalfCircleProgressView_hcp_max_progress, 100)

        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        drawCircle(maxAngle, canvas, backgroundPaint)
        drawCircle(currentSweepAngle, canvas, progressPaint)
        // Baseline shared by both end labels: diameter/2 * cos65 plus the hint text size below the
        // center, with the labels placed diameter/2 * sin65 left and right of the center and
        // pulled in by hcpWidth.
        val offset = diameter / 2 + diameter / 2 * cos65 + textHintPaint.textSize
        canvas.drawText(
            0.toString(),
            diameter / 2 - diameter / 2 * sin65 + hcpWidth,
            offset,
            textIndicatorsPaint
        )

        canvas.drawText(
            maxProgress.format(),
            diameter / 2 + diameter / 2 * sin65 - hcpWidth,
            offset,
            textIndicatorsPaint
        )
        // Moves the progress text and both hint lines up by 10 pixels together.
        val progressOffset = -10F

        canvas.drawText(
            getStockText(progress),
            diameter / 2,
            offset + progressOffset,
            textProgressPaint
        )

        // This hint sits one progress text size above the progress line, lowered by 5 pixels.
        canvas.drawText(
            context.getString(StringsR.string.stocks_ipo_info_text1),
            diameter / 2,
            offset - textProgressPaint.textSize + 5 + progressOffset,
            textHintPaint
        )

        val ipoMaximumDiscount =
            context.getString(StringsR.string.stocks_ipo_info_text3, maxProgress.format())

        // The text below the progress can hold several lines, so it goes through drawString.
        drawString(
            ipoMaximumDiscount,
            diameter / 2,
            offset + textProgressPaint.textSize - 20 + progressOffset,
            textHintPaint,
            canvas
        )
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        // The gauge is laid out in a square of the smaller side at the top-left corner; e.g.
        // 400×300 gives diameter 300, and the text is centered at x 150.
        diameter = min(width, height).toFloat()
        updateRect()
    }

    private fun updateRect() {
        // Insets by the full stroke width; since a stroke is centered on the oval edge, this keeps
        // it inside the square.
        val halfLineWidth = backgroundPaint.strokeWidth
        rect.set(halfLineWidth, halfLineWidth, diameter - halfLineWidth, diameter - halfLineWidth)
    }

    private fun drawCircle(sweepAngle: Float, canvas: Canvas, paint: Paint) {
        canvas.drawArc(rect, startAngle, sweepAngle, false, paint)
    }

    /**
     * Linear mapping to degrees: with maxProgress 100, value 50 gives 110 degrees and value 100
     * gives the full 220.
     */
    private fun calculateAngle(value: Int): Float {
        return maxAngle / maxProgress * value
    }

    fun setProgressColor(progressColor: Int) {
        this.progressPaint.color = progressColor
        this.invalidate()
    }

    fun setProgressBackgroundColor(progressBackgroundColor: Int) {
        this.backgroundPaint.color = progressBackgroundColor
        this.invalidate()
    }

    fun setProgressWidth(progressWidth: Float) {
        this.progressPaint.strokeWidth = progressWidth
        this.backgroundPaint.strokeWidth = progressWidth
        updateRect()
        this.invalidate()
    }

    fun setRounded(isRounded: Boolean) {
        this.progressPaint.strokeCap = if (isRounded) Paint.Cap.ROUND else Paint.Cap.BUTT
        this.backgroundPaint.strokeCap = if (isRounded) Paint.Cap.ROUND else Paint.Cap.BUTT
        this.invalidate()
    }

    fun setProgressWithMaxValue(progress: Int, maxProgress: Int) {
        // Unchanged values do not restart the animation.
        if (this.progress == progress && this.maxProgress == maxProgress) return
        animator?.cancel()
        this.maxProgress = maxProgress
        this.progress = progress
        if (animator?.isRunning == true) return
        // The target is capped at maxProgress, so the filled arc never passes the background arc;
        // e.g. 150 of 100 animates to 220 degrees over 650 ms.
        animator = ValueAnimator
            .ofFloat(0f, calculateAngle(min(progress, maxProgress)))
            .apply {
                duration = 650
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { valueAnimator ->
                    currentSweepAngle = valueAnimator.animatedValue as Float
                    invalidate()
                }
                start()
            }
    }

    /**
     * Canvas.drawText does not break lines, so each line split on "\n" is drawn textSize pixels
     * below the previous one.
     */
    private fun drawString(text: String, x: Float, y: Float, paint: Paint, canvas: Canvas) {
        var lineHeight = 0f

        if (text.contains("\n")) {
            text.split(Regex("\n")).forEach {
                canvas.drawText(it, x, y + lineHeight, paint)
                lineHeight += paint.textSize.toInt()
            }
        } else {
            canvas.drawText(text, x, y + lineHeight, paint)
        }
    }

    /**
     * Picks the plural form of the stock text by count and formats the count into it.
     */
    private fun getStockText(text: Int): String {
        return if (text == 1) {
            context.resources.getQuantityString(
                StringsR.plurals.stocks_ipo_info_text2,
                text,
                text
            )
        } else {
            context.resources.getQuantityString(
                StringsR.plurals.stocks_ipo_info_text2,
                text,
                text
            )
        }
    }

    companion object {
        /**
         * Used only in onDraw to place the end labels relative to the arc center.
         */
        private const val cos65 = 0.42261827f
        private const val sin65 = 0.9063078f
    }
}

/*
 * Draws two bars side by side with a gap between them, each over a background track: the left bar
 * grows from the center toward the left edge, the right bar from the center toward the right.
 * setProgress stores colors and values and either applies them at once or animates them up from
 * zero, invalidating on each step. onLayout works out the width of one half, which onDraw and
 * getProgressSize rely on. Bar length is measured against the min..max range.
 */
package by.meldazo.olimpbattle.ui.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.getColorById
import by.meldazo.olimpbattle.beans.statistics.StatsColors

import com.ixdezo.ui.comon.convertDpToPxF

class MyScoreStatisticsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Plain public fields read on the next onDraw; assigning them directly does not invalidate the
     * view.
     */
    var leftColor: StatsColors = StatsColors.YELLOW
    var rightColor: StatsColors = StatsColors.YELLOW
    var progressLeft = 0f
    var progressRight = 0f
    /**
     * A bar's length is progress / (max - min) of one half; with the defaults 0 and 1, a progress
     * of 1 fills the half.
     */
    var min = 0
    var max = 1

    private val cornerRadius = context.convertDpToPxF(2)
    private val space = context.convertDpToPxF(3)

    private var colorbackground = context.getColorById(R.color.background_page)
    private var colorRed = context.getColorById(R.color.negative_foreground)
    private var colorGreen = context.getColorById(R.color.positive_foreground)
    private var colorYellow = context.getColorById(R.color.yellow_foreground)

    private val paint = Paint()
    private val rect = RectF()
    /**
     * Width of one half, set in onLayout.
     */
    private var progressSize = 0f

    init {
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        paint.isDither = true
    }

    fun setProgress(
        progressLeft: Float,
        colorLeft: StatsColors,
        progressRight: Float,
        colorRight: StatsColors,
        showAnimation: Boolean
    ) {
        leftColor = colorLeft
        rightColor = colorRight

        if (showAnimation) {
            // The animator runs from 0 to 1 over one second and scales both target values by that
            // fraction on each frame, so both bars grow together from empty.
            val va = ValueAnimator.ofFloat(0f, 1f)
            va.addUpdateListener {
                this.progressLeft = it.animatedValue as Float * progressLeft
                this.progressRight = it.animatedValue as Float * progressRight
                invalidate()
            }
            va.interpolator = FastOutSlowInInterpolator()
            va.duration = 1000L
            va.start()
        } else {
            this.progressLeft = progressLeft
            this.progressRight = progressRight
            invalidate()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Example: a 203 px width with a 3 px gap gives halves of 100 px.
        progressSize = (width - space) / 2f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // rect keeps left and top at 0 and is reused; right is reset here because the previous
        // draw left it at the right bar's length.
        rect.right = progressSize
        rect.bottom = height.toFloat()

        paint.color = colorbackground
        canvas.save()
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

        // Shifts past the left track and the gap to draw the right track with the same rect.
        canvas.translate(rect.right + space, 0f)
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        canvas.restore()

        canvas.save()
        paint.color = getColor(leftColor)
        // Shifting by the half minus the bar length right-aligns the left bar to the gap. Example:
        // half 100 px, min 0, max 1, progressLeft 0.4 gives a 40 px bar drawn from 60 to 100.
        canvas.translate(progressSize - getProgressSize(progressLeft), 0f)
        rect.right = getProgressSize(progressLeft)
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        canvas.restore()

        canvas.save()
        paint.color = getColor(rightColor)
        // The right bar starts just after the gap and grows rightward.
        canvas.translate(progressSize + space, 0f)
        rect.right = getProgressSize(progressRight)
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        canvas.restore()
    }

    private fun getProgressSize(progress: Float) = progressSize / (max - min) * progress

    private fun getColor(colors: StatsColors) = when (colors) {
        StatsColors.RED -> colorRed
        StatsColors.GREEN -> colorGreen
        StatsColors.YELLOW -> colorYellow
    }
}

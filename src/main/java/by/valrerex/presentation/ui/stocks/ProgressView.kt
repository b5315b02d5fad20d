/*
 * Draws a bar filled to a percentage of its width, with rounded corners, in a color taken from XML
 * attributes or set in code. setPercent stores the target value, and each time the view becomes
 * visible a 250 ms animation moves the drawn fill from 0 to that target, redrawing on every frame.
 * The fill grows from the left edge, or from the right edge in right-to-left layouts.
 */
package by.valrerex.presentation.ui.stocks

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import by.valrerex.legacy.presentation.R

class ProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
        isAntiAlias = true
        isFilterBitmap = true
        isDither = true
    }

    /**
     * Stays 0, a fully transparent color, unless the color attribute or setColor provides one.
     */
    private var progressColor: Int = 0

    private val rect = RectF()

    private var animator: ValueAnimator? = null

    private var cornerRadius: Int = 0

    /**
     * Target value on a 0 to 100 scale; onDraw never reads it directly.
     */
    private var percent: Float = 0f

    /**
     * Value actually drawn, written only by the animator.
     */
    private var currentPercent: Float = 0f

    init {
        // Only the attributes actually set are visited, so any missing attribute leaves its field
        // at the default.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressView)
        (0 until typedArray.indexCount)
            .map { typedArray.getIndex(it) }
            .forEach {
                when (it) {
                    R.styleable.ProgressView_android_color -> progressColor = typedArray.getColor(it, progressColor)
                    R.styleable.ProgressView_cornerRadius -> cornerRadius =
                        typedArray.getDimensionPixelSize(it, cornerRadius)
                }
            }
        typedArray.recycle()

        paint.color = progressColor
    }

    override fun onDraw(canvas: Canvas) {
        // In right-to-left layouts the bar fills from the right edge
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            // For example, with width 200 and currentPercent 25 the fill spans x from 150 to 200.
            rect.set(
                width - width / 100f * currentPercent,
                0f,
                width.toFloat(),
                height.toFloat()
            )
        } else {
            rect.set(
                0f,
                0f,
                width / 100f * currentPercent,
                height.toFloat()
            )
        }
        canvas.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
    }

    fun setPercent(percent: Float) {
        this.percent = percent
        invalidate()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            animator?.cancel()
            // Cancelling first keeps two animators from writing to currentPercent at the same
            // time; the fill always restarts from 0.
            animator = ValueAnimator.ofFloat(0f, percent).apply {
                duration = 250
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { animation ->
                    currentPercent = animation.animatedValue as Float
                    invalidate()
                }
                start()
            }
        }
    }

    /**
     * The paint is updated too because onDraw reads its color from the paint, not from
     * progressColor.
     */
    fun setColor(color: Int) {
        progressColor = color
        paint.color = color
        invalidate()
    }
}

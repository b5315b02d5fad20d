/*
 * Draws the view as two flat rectangles split at half its width, coloured from two paints that
 * setContainerColors changes.
 */
package by.valrerex.presentation.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The background of a head-to-head stage row: its two halves in their sides' colours (winner's, loser's). */
class H2HContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /**
     * Paints the left half; secondPaint paints the right.
     */
    private val firstPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val secondPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setContainerColors(first: Int, second: Int) {
        firstPaint.color = first
        secondPaint.color = second
        // Redraws so the new colours show at once.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // For a width of 300 px, the halves span 0 to 150 and 150 to 300.
        canvas.drawRect(0f, 0f, width / 2f, height.toFloat(), firstPaint)
        canvas.drawRect(width / 2f, 0f, width.toFloat(), height.toFloat(), secondPaint)
    }
}

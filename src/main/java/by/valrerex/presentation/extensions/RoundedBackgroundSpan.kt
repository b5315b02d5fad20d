/*
 * Replaces a text range with the same text drawn over a rounded box. getSize reserves the text
 * width plus PADDING on each side, and draw fills exactly that width before drawing the text inset
 * by PADDING.
 */
package by.valrerex.presentation.extensions

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt

/** Draws its text in [textColor] on a rounded rectangle of [backgroundColor] (a timer's value). */
class RoundedBackgroundSpan(
    @ColorInt private val backgroundColor: Int,
    @ColorInt private val textColor: Int,
) : ReplacementSpan() {

    /**
     * The font metrics are left untouched, so the line height stays the text's own; a 40 px run
     * reserves 56 px.
     */
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (paint.measureText(text, start, end) + 2 * PADDING).toInt()

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint,
    ) {
        val rect = RectF(x, top.toFloat(), x + paint.measureText(text, start, end) + 2 * PADDING, bottom.toFloat())
        paint.color = backgroundColor
        canvas.drawRoundRect(rect, RADIUS, RADIUS, paint)
        // The shared paint is left set to textColor after this call.
        paint.color = textColor
        canvas.drawText(text, start, end, x + PADDING, y.toFloat(), paint)
    }

    private companion object {
        const val PADDING = 8f
        const val RADIUS = 8f
    }
}

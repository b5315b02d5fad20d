/*
 * An ImageSpan that centres its drawable on the middle of the font's ascent and descent, rather
 * than sitting it on the baseline.
 */
package by.valrerex.presentation.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

/** An image span drawn centred on the text line instead of on its baseline. */
class CenteredImageSpan(context: Context, bitmap: Bitmap) : ImageSpan(context, bitmap) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        val drawable = drawable
        val fontMetrics = paint.fontMetricsInt
        // For example, with y = 100, ascent -20, descent 5 and a drawable 16 high: (5 - 20) / 2 is
        // -7 under integer division, so the top lands at 100 - 7 - 8 = 85.
        val transY = y + (fontMetrics.descent + fontMetrics.ascent) / 2 - drawable.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}

package by.valrerex.presentation.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * A role icon with its priority in a ringed circle at its top end; a priority of 0 shows none.
 * The circle takes the given colour, and on a coloured row ([onColor]) its text takes it instead.
 */
class ImageViewWithBorderBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ImageViewWithBadge(context, attrs) {

    private var priority = 0

    fun setBadgeWithBorder(count: Int, @ColorRes colorRes: Int = 0, onColor: Boolean = false) {
        priority = count
        val color = if (colorRes != 0) ContextCompat.getColor(context, colorRes) else Color.GRAY
        fillPaint.color = if (onColor) Color.WHITE else color
        textPaint.color = if (onColor) Color.BLACK else Color.WHITE
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (priority > 0) drawBadge(canvas, priority.toString())
    }
}

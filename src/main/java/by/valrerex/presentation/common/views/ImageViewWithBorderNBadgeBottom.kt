package by.valrerex.presentation.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * A penalty role's icon in a ring of the given colour, with its priority in a small circle at its
 * bottom end (the primary colour for the first choice, black for the others); 0 shows none.
 */
class ImageViewWithBorderNBadgeBottom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ImageViewWithBadge(context, attrs) {

    enum class ColorScheme(val fill: Int) {
        PRIMARY(Color.parseColor("#FFE53935")),
        BLACK(Color.BLACK),
    }

    private var priority = 0
    private val density = resources.displayMetrics.density
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
    }

    fun setBadge(priority: Int, colorScheme: ColorScheme, @ColorRes strokeColor: Int) {
        this.priority = priority
        fillPaint.color = colorScheme.fill
        strokePaint.color = ContextCompat.getColor(context, strokeColor)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f - density, strokePaint)
        if (priority > 0) {
            val r = 5 * density
            canvas.drawCircle(width - r, height - r, r, fillPaint)
            canvas.drawText(priority.toString(), width - r, height - r - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        }
    }
}

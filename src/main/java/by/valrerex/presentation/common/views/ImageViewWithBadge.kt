/*
 * Draws a ring and a count badge over the image. Setters store the state and invalidate, and
 * onDraw paints the image first, then the ring, then the badge. Subclasses reuse the protected
 * paints and drawBadge.
 */
package by.valrerex.presentation.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An icon with a count in a small circle at its top end (shown for counts above one) and an
 * optional ring around it (an injured or buffed player's icons).
 */
open class ImageViewWithBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    private var badge = 0
    private var border = false
    /**
     * Pixels per dp, used to size the text, the ring's stroke and the badge.
     */
    private val density = resources.displayMetrics.density
    /**
     * Protected so subclasses can recolour the badge fill and text.
     */
    protected val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFE53935") }
    protected val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 8 * density
    }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = Color.parseColor("#FFE53935")
    }

    fun setBadge(count: Int) {
        badge = count
        invalidate()
    }

    fun setBorder(show: Boolean) {
        border = show
        invalidate()
    }

    /**
     * SRC_IN keeps the image's alpha and replaces its colour with the tint.
     */
    fun setTint(color: Int) {
        setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (border) {
            // The ring's radius is inset by one dp, its own stroke width, so the stroke stays
            // inside the view; for a 48x40 px view at density 2, r = 20 - 2 = 18.
            val r = minOf(width, height) / 2f - density
            canvas.drawCircle(width / 2f, height / 2f, r, borderPaint)
        }
        // Counts of 0 or 1 draw no badge.
        if (badge > 1) drawBadge(canvas, badge.toString())
    }

    protected fun drawBadge(canvas: Canvas, text: String) {
        val r = 5 * density
        // The centre lies r from the right and top edges, so the circle touches the top-right
        // corner.
        canvas.drawCircle(width - r, r, r, fillPaint)
        // Offsetting the baseline by minus half of ascent plus descent centres the text vertically
        // on the circle's centre.
        canvas.drawText(text, width - r, r - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }
}

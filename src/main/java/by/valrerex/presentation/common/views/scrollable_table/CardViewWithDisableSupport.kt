/*
 * A card view that, while `disabled` is true, draws itself and all its children in greyscale and
 * consumes every touch so nothing underneath reacts.
 */
package by.valrerex.presentation.common.views.scrollable_table

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.cardview.widget.CardView

class CardViewWithDisableSupport @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CardView(context, attrs, defStyleAttr) {
    /**
     * Its colour filter has saturation set to 0, so anything composited through this paint loses
     * all colour.
     */
    private val paint = Paint()
    /**
     * Every assignment requests a layout, even when the value does not change.
     */
    var disabled = false
        set(value) {
            field = value
            requestLayout()
        }

    init {
        val filter = ColorMatrix()
        filter.setSaturation(0f)
        paint.colorFilter = ColorMatrixColorFilter(filter)
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (disabled)
            // Everything drawn before the matching restore goes into an offscreen layer, which is
            // then composited through the greyscale paint.
            canvas.saveLayer(null, paint)
        super.dispatchDraw(canvas)
        if (disabled)
            canvas.restore()
    }

    override fun draw(canvas: Canvas) {
        if (disabled)
            canvas.saveLayer(null, paint)
        super.draw(canvas)
        if (disabled)
            canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (disabled)
            // Returning true claims the event without passing it to CardView, so no click or press
            // handling runs.
            return true
        return super.onTouchEvent(event)
    }
}

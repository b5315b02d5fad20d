/*
 * Reserves space below list items and paints a colored line of heightDp into that space over the
 * RecyclerView. Lines can also be added above the first item and after the last one.
 * getItemOffsets makes the gap and onDrawOver fills it, and both use the same position rule to
 * choose which items get a line. The public properties are read on each call, so changing them
 * takes effect at the next layout or draw.
 */
package by.valrerex.presentation.common.decorators

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.convertDpToPxF

open class LineDecorator(
    var color: Int = Color.GRAY,
    var drawLast: Boolean = false,
    var drawFirst: Boolean = false,
    var heightDp: Float = 1f,
    var paddingLeftDP: Float = 0f,
    var paddingRightDP: Float = 0f
) : RecyclerView.ItemDecoration() {

    private val paint = Paint()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.adapter
        val position = parent.getChildLayoutPosition(view)
        val itemCount = layoutManager?.itemCount ?: 0

        // With drawLast false the last item gets no gap. For example, with itemCount 5, positions
        // 0..3 get the converted heightDp, while position 4, or a view reporting position -1, gets
        // 0.
        val height: Int = if (position < 0 || position >= (if (!drawLast) itemCount - 1 else itemCount)) {
            0
        } else {
            parent.convertDpToPx(heightDp)
        }

        // The first item also gets a top gap for the line drawn at the parent's top edge; if its
        // own height came out 0 (a single item with drawLast false), both gaps stay 0.
        if (drawFirst && position == 0) {
            outRect.set(0, height, 0, height)
        } else {
            outRect.set(0, 0, 0, height)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val itemAnimator = parent.itemAnimator
        // Nothing is drawn on any frame while the item animator reports running.
        if (itemAnimator != null && itemAnimator.isRunning) {
            return
        }

        val layoutManager = parent.adapter
        val itemCount = layoutManager?.itemCount ?: 0

        val parentWidth = parent.width.toFloat()

        // The first-item line is drawn at the top edge of the RecyclerView itself, not at a child,
        // whenever drawFirst is set.
        if (drawFirst) {
            paint.color = color
            parent.context.also {
                val left = it.convertDpToPxF(paddingLeftDP)
                val right = parentWidth - it.convertDpToPxF(paddingRightDP)
                val bottom = it.convertDpToPxF(heightDp)
                c.drawRect(RectF(left, 0f, right, bottom), paint)
            }
        }

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildLayoutPosition(child)
            // Uses the same position range as getItemOffsets; the line starts at the child's
            // bottom, fills the gap reserved below it, and is inset by the left and right
            // paddings.
            if (position in 0 until (if (drawLast) itemCount else itemCount - 1)) {
                val top = child.bottom.toFloat()
                paint.color = color
                parent.context.also {
                    val left = it.convertDpToPxF(paddingLeftDP)
                    val right = parentWidth - it.convertDpToPxF(paddingRightDP)
                    val bottom = top + it.convertDpToPxF(heightDp)
                    c.drawRect(RectF(left, top, right, bottom), paint)
                }
            }
        }
    }
}

/*
 * Draws playoff bracket lines over a RecyclerView's visible rows. A row at an even adapter
 * position and the odd row after it are joined by a rounded bracket drawn in the rows' right
 * margin, and short horizontal arrows are drawn in the left margin at row centres. onDrawOver
 * first sets both paints' alpha from the visibility fractions. It then walks the children top to
 * bottom, carrying the open bracket's top in left and its bottom in right from one row to the
 * next. The public flags and fractions are read again on every draw.
 */
package by.meldazo.olimpbattle.fragments.tournaments.playoff

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.getColorById

import com.ixdezo.ui.comon.convertDpToPxF
import com.ixdezo.ui.comon.convertSpToPx

class BracketDecorator(
    context: Context,
    private val strategy: ArrowDecorationStrategy,
) : RecyclerView.ItemDecoration() {

    /**
     * When true, a bracket that opens at the first visible row starts 13sp below that row's
     * centre.
     */
    var hasAdditionalSpace: Boolean = false

    var showArrow: Boolean = true
    var showBody: Boolean = true

    /**
     * Multiplied by 255 into paint alpha; at exactly 0 the matching part is not drawn at all.
     */
    var bodyVisibility: Float = 1.0f
    var arrowVisibility: Float = 1.0f

    private val bodyPaint = createPaint(context)
    private val arrowPaint = createPaint(context)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        // For example, visibility 0.5 gives Math.round(127.5) = 128.
        updatePaintVisibility(bodyPaint, bodyVisibility)
        updatePaintVisibility(arrowPaint, arrowVisibility)


        // left starts at 0f rather than null, so when the top visible row is odd (its partner has
        // scrolled off), a bracket is drawn from y = 0 down to that row's centre; right therefore
        // starts null.
        var left: Float? = 0f
        var right: Float? = if (left == 0f) null else left

        (0 until parent.childCount)
            .map {
                parent.getChildAt(it)
            }
            .forEachIndexed { index, view ->
                var isFirst = index == 0
                val isLast = index == parent.childCount - 1

                // Even positions open a bracket at their centre and odd ones close it. isFirst is
                // cleared once an even row sets left, so only a body starting at y = 0 keeps first
                // = true and skips its top arc.
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    left =
                        getViewYMiddle(view) + if (isFirst && hasAdditionalSpace) {
                            parent.context.convertSpToPx(13)
                        } else 0
                    isFirst = false
                } else {
                    right = getViewYMiddle(view)
                }

                // The last unpaired view closes its bracket at the bottom of the list
                val bottom = right ?: if (isLast) parent.height.toFloat() else null

                // Only the final visible row with no closing partner gets last = true, which drops
                // the bottom arc because the bracket runs to the bottom edge.
                val last = right == null && isLast

                if (left != null && bottom != null) {
                    // Both ends are cleared after drawing so the next even row opens a fresh
                    // bracket.
                    drawBracketBody(
                        c,
                        view.right.toFloat(),
                        view.right + (view.layoutParams as ViewGroup.MarginLayoutParams).rightMargin.toFloat(),
                        left!!,
                        isFirst,
                        bottom,
                        last
                    )

                    left = null
                    right = null
                }
            }

        // TOP_EACH_BY_CENTER draws an arrow for the first visible row only; ALL_EACH_BY_CENTER
        // draws one for every visible row.
        when (strategy) {
            ArrowDecorationStrategy.TOP_EACH_BY_CENTER -> (0 until parent.childCount)
                .map { parent.getChildAt(it) }
                .firstOrNull()
                ?.also { view ->
                    drawBracketArrow(
                        c,
                        view.left.toFloat() - (view.layoutParams as ViewGroup.MarginLayoutParams).leftMargin,
                        view.left.toFloat(),
                        getViewYMiddle(view)
                    )
                }
            ArrowDecorationStrategy.ALL_EACH_BY_CENTER -> (0 until parent.childCount)
                .map { parent.getChildAt(it) }
                .forEach { view ->
                    drawBracketArrow(
                        c,
                        view.left.toFloat() - (view.layoutParams as ViewGroup.MarginLayoutParams).leftMargin,
                        view.left.toFloat(),
                        getViewYMiddle(view)
                    )
                }
        }
    }

    private fun drawBracketBody(
        c: Canvas,
        startX: Float,
        endX: Float,
        startY: Float,
        first: Boolean,
        endY: Float,
        last: Boolean
    ) {
        if (bodyVisibility == 0f || !showBody) return

        // Each corner is a quarter circle with a radius of half the margin. For example, a 16 px
        // margin gives 8 px arcs and a vertical line from startY + 8 to endY - 8.
        val halfArcWidth = (endX - startX) / 2

        if (!first) {
            // Sweeping 90° from 270° curves from the oval's top point to its right point, joining
            // the horizontal stub at startY to the vertical line.
            c.drawArc(RectF(startX, startY, endX, startY + halfArcWidth * 2), 270f, 90f, false, bodyPaint)
            c.drawLine(startX, startY, startX + halfArcWidth, startY, bodyPaint)
        }

        if (!last) {
            c.drawArc(RectF(startX, endY - halfArcWidth * 2, endX, endY), 0f, 90f, false, bodyPaint)
            c.drawLine(startX, endY, startX + halfArcWidth, endY, bodyPaint)
        }

        // At an end without a corner, the vertical line runs all the way to that end.
        c.drawLine(
            endX,
            startY + (if (first) 0f else halfArcWidth),
            endX,
            endY - (if (last) 0f else halfArcWidth),
            bodyPaint
        )
    }

    private fun drawBracketArrow(c: Canvas, startX: Float, endX: Float, y: Float) {
        if (arrowVisibility == 0f || !showArrow) return
        c.drawLine(startX, y, endX, y, arrowPaint)
    }

    private fun getViewYMiddle(view: View) = (view.top + view.bottom).toFloat() / 2

    /**
     * Both paints share a 1 dp anti-aliased stroke in the separator colour; only their alpha
     * differs.
     */
    private fun createPaint(context: Context): Paint =
        Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = context.convertDpToPxF(1f)
            color = context.getColorById(R.color.separator)
        }

    private fun updatePaintVisibility(paint: Paint, visibility: Float) {
        paint.alpha = Math.round(255 * visibility)
    }

    enum class ArrowDecorationStrategy {
        ALL_EACH_BY_CENTER,
        TOP_EACH_BY_CENTER
    }
}

/*
 * Draws one fixed header above adapter position 0, moving with that row, and reports whether a
 * touch hits its clickable card. The view comes from the supplied binding. Either callback starts
 * initView, which runs the optional inflateView lambda and measures the view once. getItemOffsets
 * reserves the measured height above the first row, and onDrawOver paints the header into that gap
 * while row 0 is attached.
 */
package by.valrerex.presentation.common.decorators

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import by.valrerex.legacy.presentation.databinding.ItemPaidPromotionHeaderBinding
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.valrerex.presentation.common.views.scrollable_table.ClickableHeader

class HeaderDecorator<BINDING : ViewBinding>(
    private val binding: BINDING,
    private val viewState: Any,
    private val inflateView: ((BINDING) -> Unit)? = null
) : RecyclerView.ItemDecoration(), ClickableHeader {

    /**
     * Assigned once in initView; the isInitialized checks keep both callbacks from measuring
     * again.
     */
    private lateinit var mLayout: View

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (!::mLayout.isInitialized) initView(parent)

        // Before every draw, the header is laid out across the parent's left and right edges using
        // the height measured at init.
        mLayout.layout(
            parent.left, 0,
            parent.right, mLayout.measuredHeight
        )

        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)

            // When row 0 has scrolled out and is detached, no header is drawn.
            if (parent.getChildAdapterPosition(view) == 0) {
                c.save()
                // The header's bottom meets the row's top. With row top 150 and header height 150,
                // the header is drawn at y 0, filling exactly the reserved gap.
                c.translate(0f, view.top.toFloat() - mLayout.measuredHeight)
                mLayout.draw(c)
                c.restore()
                break
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!::mLayout.isInitialized) initView(parent)

        val pos = parent.getChildAdapterPosition(view)

        if (pos == 0) {
            outRect.top = mLayout.measuredHeight
        } else {
            outRect.setEmpty()
        }
    }

    private fun initView(parent: RecyclerView) {
        // The re-check inside the lock means the lambda and the measure run at most once.
        synchronized(this) {
            if (!::mLayout.isInitialized) {
                mLayout = binding.root
                inflateView?.invoke(binding)
                fixLayoutSize(mLayout, parent)
            }
        }
    }

    private fun fixLayoutSize(view: View, parent: RecyclerView) {

        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            parent.width, View.MeasureSpec.EXACTLY
        )
        val heightSpec = View.MeasureSpec.makeMeasureSpec(
            parent.height, View.MeasureSpec.UNSPECIFIED
        )
        // The header root must carry MarginLayoutParams or this cast fails.
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams

        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            view.layoutParams.width
        )

        // The height budget subtracts the vertical margins, while the width budget leaves out
        // horizontal margins.
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom + lp.topMargin + lp.bottomMargin,
            view.layoutParams.height
        )

        view.measure(
            childWidthSpec,
            childHeightSpec
        )

        view.layout(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin)
    }

    /**
     * Works only when binding is ItemPaidPromotionHeaderBinding; the cast fails otherwise. Only y
     * is compared, against the card's on-screen vertical bounds, and only when the card's tag is
     * "clickable". For example, a card spanning y 200 to 320 makes a touch at 250 return CONTENT
     * with viewState, and every other case returns AVATAR with null.
     */
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any?> {
        val rect = Rect()
        (binding as ItemPaidPromotionHeaderBinding).cardTeam.also {
            if (it.tag == "clickable") {
                it.getGlobalVisibleRect(rect)
                if (rect.top < y && rect.bottom > y) {
                    return ClickableDecorator.Position.CONTENT to viewState
                }
            }
        }
        return ClickableDecorator.Position.AVATAR to null
    }
}

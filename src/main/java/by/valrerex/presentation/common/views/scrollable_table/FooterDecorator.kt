/*
 * Inflates one footer view lazily, measures it to the RecyclerView's width, and paints it just
 * below the last adapter item. Whichever of `onDrawOver` or `getItemOffsets` runs first creates
 * `mLayout`, and both reuse it after that. Room for the footer comes from setting the
 * RecyclerView's bottom padding to the footer's height, not from item offsets. The footer is only
 * drawn, never added as a child, so it gets no touches of its own.
 */
package by.valrerex.presentation.common.views.scrollable_table

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

open class FooterDecorator(
        private val context: Context?,
        private val viewGroup: ViewGroup?,
        private val resId: Int,
        private val inflateView: ((View) -> Unit)? = null
) : RecyclerView.ItemDecoration() {

    protected var mLayout: View? = null

    override
    fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        if (mLayout == null) initView(parent)

        mLayout?.let { v ->

            val left = parent.left
            val right = parent.right
            val footerHeight = v.measuredHeight
            val top = 0
            // The footer is laid out with its top at 0, so the later translate alone decides where
            // it appears vertically.
            v.layout(left, top, right, footerHeight)

            val childCount = parent.childCount

            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)
                val adapter = parent.adapter

                // This matches only while the last adapter item is attached; when that item is
                // scrolled off, no footer is drawn. The loop stops at the first match.
                if (adapter != null && position == adapter.itemCount - 1) {
                    c.save()
                    // Shifting the canvas to the item's bottom edge makes the footer's top meet
                    // that edge; for example, a bottom of 900 draws the footer from y = 900.
                    c.translate(0F, child.bottom.toFloat())
                    v.draw(c)
                    c.restore()
                    break
                }
            }
        }

    }


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (mLayout == null) initView(parent)

        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter

        if (adapter != null && position == adapter.itemCount - 1) {
            outRect.setEmpty()
            // Replaces any existing bottom padding with the footer's measured height, or 0 if it
            // is not inflated, so the list can scroll far enough to show the footer.
            parent.setPadding(
                    parent.paddingLeft,
                    parent.paddingTop,
                    parent.paddingRight,
                    mLayout?.measuredHeight ?: 0
            )
        } else {
            outRect.setEmpty()
        }
    }

    private fun initView(parent: RecyclerView) {

        // The null check is repeated inside the lock so the view is inflated at most once, even if
        // two calls race past the outer check.
        synchronized(this) {

            if (mLayout == null) {
                mLayout = LayoutInflater.from(context).inflate(resId, viewGroup, false)
                // The callback runs before measuring, so data it binds into the view affects the
                // measured size.
                inflateView?.let { it(mLayout!!) }
                fixLayoutSize(mLayout, parent)
            }
        }
    }

    private fun fixLayoutSize(view: View?, parent: ViewGroup) {
        if (view == null) return
        // The width is fixed to the parent's width and the height is left unspecified, so the
        // footer takes its natural height. For example, with a parent 1080 px wide, 16 px padding
        // on each side and `match_parent`, the footer measures 1048 px wide.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        // This throws `ClassCastException` if the inflated view's params are not
        // `MarginLayoutParams`.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams

        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.paddingLeft + parent.paddingRight,
                view.layoutParams.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.paddingTop + parent.paddingBottom + params.topMargin + params.bottomMargin,
                view.layoutParams.height)
        view.measure(childWidthSpec, childHeightSpec)
        view.layout(params.leftMargin,
                params.topMargin,
                params.rightMargin,
                params.bottomMargin)
    }
}

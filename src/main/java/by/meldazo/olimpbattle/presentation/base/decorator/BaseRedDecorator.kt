/*
 * Draws one header view, supplied by an optional holder, over a RecyclerView. The header sits on
 * its matching row, or sticks to the top or bottom edge once that row scrolls out of view. Each
 * onDrawOver inflates the header once and measures it with fixLayoutSize. It then finds the
 * holder's index in the adapter's list and scans the visible children for the row the holder
 * accepts. That row's y is clamped between 0 and parentHeight - itemHeight. If no row matches, the
 * first visible child's adapter position picks the edge. The stored position, itemHeight and
 * parentHeight let checkTouchEvent tell whether a touch lands on the pinned header, and
 * checkPosition asks the holder to classify clicks.
 */
package by.meldazo.olimpbattle.presentation.base.decorator

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.meldazo.olimpbattle.adapter.BasePaginationAdapter
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.adapter.BaseViewHolder
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.meldazo.olimpbattle.ui.items.BaseListItem
import com.ixdezo.ui.comon.gone

class BaseRedDecorator(
    var decoratorHolder: BaseRedDecoratorHolder? = null,
    private val useChildPadding: Boolean = true
) : RecyclerView.ItemDecoration(), ClickableDecorator {
    /**
     * Height of the RecyclerView, refreshed at the start of every onDrawOver; used for the bottom
     * clamp and by checkTouchEvent.
     */
    var parentHeight = 0
    /**
     * Measured header height, set by fixLayoutSize; stays 0 until a header has been measured.
     */
    var itemHeight = 0
    /**
     * Vertical offset at which the header was last drawn.
     */
    var currentY: Float = 0f

    // -1: pinned to the top, -2: drawn over its item, -3: pinned to the bottom
    var position = 0

    /**
     * Gives the detached header a size by hand, since it is never added to the RecyclerView. Width
     * is exact: parent width minus horizontal padding and the optional left margin. Height is
     * UNSPECIFIED, so WRAP_CONTENT takes its natural height. Example: width 1080, paddings 16 and
     * 16, margin 24, MATCH_PARENT gives 1024.
     */
    fun fixLayoutSize(view: View?, parent: ViewGroup) {
        if (view == null) {
            return
        }

        // Specs for parent (RecyclerView)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        // Specs for children (headers)
        val leftMargin = if (useChildPadding) (view.layoutParams as ViewGroup.MarginLayoutParams).leftMargin else 0
        // With useChildPadding the left margin is subtracted from the available width, and the
        // cast above requires MarginLayoutParams.
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight + leftMargin,
            view.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height
        )

        view.measure(childWidthSpec, childHeightSpec)

        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        view.layout(layoutParams.leftMargin,
            0,
            layoutParams.leftMargin + view.measuredWidth, view.measuredHeight);

        itemHeight = view.measuredHeight
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parentHeight = parent.height

        // Without a holder nothing is drawn and position keeps its previous value.
        decoratorHolder?.let { holder ->
            holder.containerView = holder.containerView ?: inflateHeaderView(parent)

            // Measured before the clamping below so itemHeight is current.
            fixLayoutSize(holder.containerView, parent)

            // Only these two adapter types supply items; any other adapter gives an empty list.
            val list = if (parent.adapter is BasePaginationAdapter) {
                (parent.adapter as? BasePaginationAdapter?)?.currentList ?: emptyList<Any>()
            } else {
                (parent.adapter as? BaseRecyclerAdapter?)?.dataset ?: emptyList<Any>()
            }

            @Suppress("UNCHECKED_CAST")
            val firstItemIndexOfMine = holder.getPositionInAdapter(list as List<BaseListItem>)

            // The first visible child the holder accepts is used, and the method returns after
            // drawing it.
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)

                if (!holder.checkEquality(parent.getChildViewHolder(child) as BaseViewHolder)) {
                    continue
                }

                currentY = child.y;

                // Pins to the top when the row has moved above the edge, or when it is both the
                // first visible child and the first list item. Example: child.y -30 is drawn at 0.
                val isFirstPinned = currentY < 0.0f || (i == 0 && firstItemIndexOfMine == 0)

                if (isFirstPinned) {
                    currentY = 0.0f
                    position = -1
                } else if (currentY >= parentHeight - itemHeight) {
                    currentY = (parentHeight - itemHeight).toFloat()
                    position = -3
                } else {
                    position = -2
                }

                // Rendering comes before the re-measure, so content that changes size is measured
                // before it is drawn.
                holder.renderDecorator()

                if (holder.needFixLayoutSize) {
                    fixLayoutSize(holder.containerView, parent)
                    holder.needFixLayoutSize = false
                }

                draw(c, child, holder.containerView, currentY)

                return
            }
            // No matching row is visible. If the first visible row comes after the holder's item,
            // that item has scrolled off the top, so pin top. Otherwise, including NO_POSITION,
            // pin bottom. Example: first row 15, item 10 → top.
            if (parent.childCount > 0) {
                val child = parent.getChildAt(0)
                val adapterPosition = parent.getChildViewHolder(child).adapterPosition

                if (adapterPosition > firstItemIndexOfMine && firstItemIndexOfMine != RecyclerView.NO_POSITION) {
                    position = -1
                    currentY = 0.0f
                } else {
                    position = -3
                    currentY = (parentHeight - itemHeight).toFloat()
                }

                holder.renderDecorator()

                if (holder.needFixLayoutSize) {
                    fixLayoutSize(holder.containerView, parent)
                    holder.needFixLayoutSize = false
                }

                draw(c, child, holder.containerView, currentY)
            }
        }
    }

    /**
     * A header that is not VISIBLE is skipped. save and restore keep the translation from
     * affecting later drawing on the canvas.
     */
    private fun draw(c: Canvas, child: View, view: View?, y: Float) {
        if (view == null || view.visibility != View.VISIBLE) {
            return
        }

        c.save()
        c.translate(if (useChildPadding) child.x else 0f, y)
        view.draw(c)
        c.restore()
    }

    fun clear() {
        decoratorHolder?.containerView?.gone()
    }

    /**
     * Inflated with attachToRoot false, so the parent's layout params apply but the view is never
     * added to the RecyclerView; returns null without a holder.
     */
    fun inflateHeaderView(parent: RecyclerView): View? {
        return decoratorHolder?.let {
            LayoutInflater
                .from(parent.context)
                .inflate(it.getViewId(), parent, false)
        }
    }

    /**
     * Uses the holder's classification, defaulting to CONTENT, paired with its clickAction result
     * (null without a holder).
     */
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any?> {
        return (this.decoratorHolder?.checkClickPosition(x, y) ?: ClickableDecorator.Position.CONTENT) to this.decoratorHolder?.clickAction()
    }

    /**
     * True only inside the pinned strip. Example: bottom pin, parentHeight 2000, itemHeight 120 →
     * y 1900 is true. Position -2 or 0 always gives false.
     */
    override fun checkTouchEvent(y: Float): Boolean {
        return when (position) {
            -1 -> y < itemHeight

            -3 -> y > parentHeight - itemHeight

            else -> false
        }
    }
}

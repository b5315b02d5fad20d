/*
 * Adds top spacing to RecyclerView rows and paints a text header above the rows listed in
 * headerTextByPos. getItemOffsets gives adapter position 0 extra room scaled by
 * itemHeightMultiplier, gives any row with a header at least 28 dp, and keeps the larger of the
 * two. onDrawOver inflates and measures a single header view on its first draw. After that, for
 * each visible row with header text, it sets that text and draws the same view above the row.
 */
package by.meldazo.olimpbattle.fragments.tournaments.playoff

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.UNSPECIFIED
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import android.view.ViewGroup.getChildMeasureSpec
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import by.valrerex.legacy.presentation.R

import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.invisible

class SpaceWithHeaderDecorator(
    private val viewHeightDp: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Maps adapter position to header text; a position missing from the map gets no header and no
     * header padding.
     */
    var headerTextByPos: Map<Int, String> = emptyMap()

    /**
     * Inflated and laid out once and reused for every header; header is its text view.
     */
    private var headerView: View? = null
    private var header: TextView? = null

    var itemHeightMultiplier: Float = 1f
    var isForPair: Boolean = true

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)

        // With isForPair, the offset is half the extra height: viewHeightDp 100 at 1x density and
        // multiplier 2 gives 100 * 1 / 2 = 50 px. Otherwise 60 dp is taken off each side first:
        // (200 - 120) / 2 = 40 px.
        val calculatedTop = if (pos == 0) {
            val offset = view.convertDpToPx(60)
            val viewHeight = view.convertDpToPx(viewHeightDp)
            val (topMargin, bottomMargin) = (view.layoutParams as ViewGroup.MarginLayoutParams).let { it.topMargin to it.bottomMargin }
            val suitableHeight = view.height
            ((if (isForPair) {
                viewHeight * (itemHeightMultiplier - 1)
            } else {
                viewHeight * itemHeightMultiplier - offset * 2
            }).toInt()) / 2
        } else {
            0
        }
        val stickyHeaderPadding = if (headerTextByPos[pos] != null) {
            view.context.convertDpToPx(28)
        } else {
            0
        }
        // The two spacings are not added; a header on position 0 gets whichever is larger.
        outRect.top = Math.max(calculatedTop, stickyHeaderPadding)

    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // No headers are drawn on frames where an item animation is running.
        if (parent.itemAnimator?.isRunning == true) {
            return
        }

        // Run header layout and drawing only if the adapter is not empty
        if (parent.adapter?.itemCount == 0) return

        // Init and setup the sticky header layout
        if (headerView == null) {
            // The view is measured only here, against the parent's size at this first draw, so
            // later text or size changes do not re-measure it.
            headerView = inflateHeaderView(parent)
            header = headerView?.findViewById(R.id.header)
            fixLayoutSize(headerView, parent)
        }

        // Setting up text view value, drawing and displacement of the sticky header
        (0 until parent.childCount)
            // Get views from recyclerview sequence
            .map {
                parent.getChildAt(it)
            }
            // Convert child position to adapter position
            .map {
                it to parent.getChildAdapterPosition(it)
            }
            // Get header views according to current adapter position
            .map { (child, pos) ->
                child to headerTextByPos[pos]
            }
            .filter { (_, header) ->
                header != null
            }.forEach { (child, headerText) ->

                header?.text = headerText
                // One view draws many headers: its text is replaced just before each draw, so each
                // header shows its own row's text.
                drawHeader(c, child, headerView)
            }
    }

    private fun drawHeader(c: Canvas, child: View, headerView: View?) {
        if (headerView == null) return
        c.save()
        // Places the header 2 dp from the left and just above its row, clamped at 0. For a 28 px
        // header, a row at top 100 gives y = 72, and a row at top 10 gives y = 0.
        c.translate(child.convertDpToPx(2).toFloat(), Math.max(0, child.top - headerView.height).toFloat())
        headerView.draw(c)
        c.restore()
    }

    /**
     * The layout must contain a separator view or the !! throws. Passing parent without attaching
     * gives the view the layout params that fixLayoutSize reads.
     */
    private fun inflateHeaderView(parent: RecyclerView) =
        LayoutInflater.from(parent.context)
            .inflate(by.valrerex.legacy.app.R.layout.layout_sticky_decorator, parent, false)
            .also { v: View ->
                v.findViewById<View>(by.valrerex.legacy.app.R.id.separator)!!.invisible()
            }

    /**
     * The height spec is UNSPECIFIED, so the header takes its natural height. Laying it out at 0,0
     * leaves all positioning to the canvas translation in drawHeader.
     */
    private fun fixLayoutSize(view: View?, parent: ViewGroup) {
        if (view == null) return
        // Specs for parent (RecyclerView)
        val widthSpec = makeMeasureSpec(parent.width, EXACTLY) - view.convertDpToPx(4)
        val heightSpec = makeMeasureSpec(parent.height, UNSPECIFIED)

        // Specs for children (headers)
        val childWidthSpec = getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            view.layoutParams.width
        )
        val childHeightSpec = getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height
        )
        view.measure(childWidthSpec, childHeightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}

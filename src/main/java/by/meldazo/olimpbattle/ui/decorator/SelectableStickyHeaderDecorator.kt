/*
 * Draws a header, inflated from a layout, above RecyclerView rows. Its background and text style
 * switch on whether SectionCallback marks the position as selected. getItemOffsets reserves 42dp
 * above the first section and 50dp above later ones. The first time onDrawOver runs, it inflates
 * and measures a single header view. After that, for each visible child it restyles that same view
 * and draws it onto a translated canvas. Since one view is shared, each child's text and colours
 * overwrite the previous ones just before its draw.
 */
package by.meldazo.olimpbattle.ui.decorator

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.getColorById

import com.ixdezo.ui.comon.convertDpToPx

internal class SelectableStickyHeaderDecorator(
        private val sectionCallback: SectionCallback
)
    : RecyclerView.ItemDecoration() {

    /**
     * These are created once, the first time onDrawOver runs, and reused for every header drawn
     * afterwards.
     */
    private var headerView: View? = null
    private var header: TextView? = null
    private var content: FrameLayout? = null
    var i = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.adapter?.itemCount == 0) {
            return
        }
        val position = parent.getChildAdapterPosition(view)
        if (position == -1) {
            return
        }
        if (sectionCallback.isSection(position)) {
            if (position != 0) {
                // Later sections get 8dp more room than the first one, which is 50dp against 42dp.
                outRect.top = view.convertDpToPx(50)
            } else {
                outRect.top = view.convertDpToPx(42)
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.itemAnimator?.isRunning == true) {
            return
        }
        if (parent.adapter?.itemCount == 0) {
            return
        }
        // The header is measured only here, so its width follows the parent's width at the first
        // draw and is not updated later.
        if (headerView == null) {
            headerView = inflateHeaderView(parent)
            header = headerView?.findViewById(R.id.header)
            content = headerView?.findViewById(R.id.content)
            fixLayoutSize(headerView, parent)
        }

        var previousHeader: CharSequence? = null
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == -1) {
                // The loop stops entirely at the first child with no adapter position, so children
                // after it get no header.
                break
            }
            val header = sectionCallback.getSectionHeader(position)
            if (sectionCallback.selectHeader(position)) {
                setBackgroundColor(parent.context.getColorById(R.color.accent_primary))
                this.header?.let {
                    TextViewCompat.setTextAppearance(it, R.style.Base_SemiBold_White)
                    it.text = header
                }
            } else {
                setBackgroundColor(parent.context.getColorById(R.color.separator))
                this.header?.let {
                    TextViewCompat.setTextAppearance(it, R.style.Base_SemiBold_Primary)
                    it.text = header
                }
            }
            // A header is drawn when its text differs from the last one drawn (compared by equals)
            // or when the row starts a section.
            if (previousHeader != header || sectionCallback.isSection(position)) {
                drawHeader(c, child!!, headerView)
                previousHeader = header
            }
        }
    }

    private fun drawHeader(c: Canvas, child: View, headerView: View?) {
        headerView ?: return
        c.save()
        // The header's bottom sits 10dp above the child's top, clamped to 0 so it pins to the top.
        // For example, with child.top 100, header height 40 and 10dp at 30px, it is drawn at y 30;
        // with child.top 50 it is drawn at y 0.
        c.translate(0f, Math.max(0, child.top - headerView.height - child.convertDpToPx(10)).toFloat())
        headerView.draw(c)
        c.restore()
    }

    private fun inflateHeaderView(parent: RecyclerView): View {
        return LayoutInflater
                .from(parent.context)
                .inflate(by.valrerex.legacy.app.R.layout.layout_tournament_decorator, parent, false)
    }

    private fun fixLayoutSize(view: View?, parent: ViewGroup) {
        view ?: return

        // The width is exactly the parent's width. The height is unspecified, so the header takes
        // its own height. getChildMeasureSpec then subtracts the parent's padding and applies the
        // view's layout params.
        val widthSpec: Int = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec: Int = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidth: Int = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.paddingLeft + parent.paddingRight,
                view.layoutParams.width)
        val childHeight: Int = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.paddingTop +  parent.paddingBottom,
                view.layoutParams.height)
        view.measure(childWidth, childHeight)
        // The view is laid out at the origin; drawHeader positions it by translating the canvas.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    private fun setBackgroundColor(color: Int) {
        // A CardView needs setCardBackgroundColor to keep its card background. Any other view uses
        // the plain setBackgroundColor. A null content matches neither branch, so nothing is
        // changed.
        when (val content = content) {
            is CardView -> (content as? CardView)?.setCardBackgroundColor(color)
            is Any -> content.setBackgroundColor(color)
        }
    }

    /**
     * isSection decides the offset and forces a draw, selectHeader picks the accent or separator
     * styling, and getSectionHeader supplies the text.
     */
    interface SectionCallback {

        fun isSection(position: Int): Boolean

        fun selectHeader(position: Int): Boolean

        fun getSectionHeader(position: Int): CharSequence?
    }
}

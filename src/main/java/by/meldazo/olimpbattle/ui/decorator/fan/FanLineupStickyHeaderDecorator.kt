/*
 * Draws sticky section headers for a RecyclerView from a single inflated view that is never
 * attached to the list. getItemOffsets reserves the header's measured height above every row that
 * SectionCallback marks as a section start. onDrawOver refills, measures and paints that view for
 * each visible child whose header text differs from the previous child's or that starts a section.
 * Headers are drawn just above their row but never above the top edge, so the first visible
 * section's header stays pinned. Both overrides inflate the view lazily through initView, which
 * must run before height is read.
 */
package by.meldazo.olimpbattle.ui.decorator.fan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import by.valrerex.legacy.app.R

import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show

import kotlin.math.max

private const val HEIGHT = 43

/**
 * enableSeparator sets the visibility of the separator in the inflated layout; enableInfo decides
 * whether getSectionInfo text is shown.
 */
class FanLineupStickyHeaderDecorator constructor(
        private val context: Context,
        private val sectionCallback: SectionCallback,
        private val enableSeparator: Boolean = true,
        private val enableInfo: Boolean = false
) : RecyclerView.ItemDecoration() {

    private var headerView: View? = null
    private var header: TextView? = null
    private var icon: ImageView? = null
    private var scoreInfo: TextView? = null
    /**
     * Measured header height, 0 until fixLayoutSize has run.
     */
    private var height: Int = 0
    var i: Int = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.adapter?.itemCount == 0) return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        // Inflating here first gives height a value; otherwise the first section rows would get a
        // zero offset.
        if (headerView == null) {
            initView(parent)
        }

        if (sectionCallback.isSection(position)) {
            outRect.top = height
        }
    }

    /**
     * headerView is checked again inside the lock, so two callers cannot inflate two views.
     */
    private fun initView(parent: RecyclerView) {
        synchronized(this) {
            if (headerView == null) {
                headerView = inflateHeaderView(parent)
                header = headerView?.findViewById(R.id.l_header)
                icon = headerView?.findViewById(R.id.l_icon)
                scoreInfo = headerView?.findViewById(R.id.l_info)
                fixLayoutSize(headerView, parent)
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Nothing is drawn while the item animator is running.
        if (parent.itemAnimator?.isRunning == true) return
        if (parent.adapter?.itemCount == 0) return
        if (headerView == null) {
            initView(parent)
        }
        var previousHeaderText: CharSequence? = null
        for (i in 0 until parent.childCount) {
            val child: View = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) {
                // A child without an adapter position ends the pass, so the children after it get
                // no header in this frame.
                return
            }

            val headerText = sectionCallback.getSectionHeader(position).first
            val headerIcon = sectionCallback.getSectionHeader(position).second
            val headerInfo = sectionCallback.getSectionInfo(position)

            // The one view is refilled for each child, so it must be measured again below before
            // drawing.
            header?.text = headerText
            headerIcon?.let {
                icon?.show()
                icon?.setImageResource(it)
            } ?: run {
                icon?.gone()
            }
            if (enableInfo)
                scoreInfo?.text = headerInfo
            else
                scoreInfo?.text = null
            fixLayoutSize(headerView, parent)
            // The first visible child always compares against null, so a non-empty header is drawn
            // for it even mid-section; later children draw only at a text change or a section
            // start.
            if (previousHeaderText != headerText || sectionCallback.isSection(position)) {
                if (!headerText.isNullOrEmpty()) {
                    drawHeader(c, child, headerView)
                }
                previousHeaderText = headerText
            }
        }
    }


    private fun drawHeader(c: Canvas, child: View, headerView: View?) {
        headerView ?: return
        c.save()
        // With a 43 px header, a row at top 200 gets its header at 157, inside the offset reserved
        // above it; a row at top 20 or -30 gets it at 0, pinned to the top.
        c.translate(0f, max(0, child.top - headerView.height).toFloat())
        headerView.draw(c)
        c.restore()
    }

    private fun inflateHeaderView(parent: RecyclerView): View {
        val headerView = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_fan_stat_sticky_decorator, parent, false)
        // The layout must contain l_separator, or the non-null assertion throws.
        val separator = headerView.findViewById<View>(R.id.l_separator)!!
        separator.show(enableSeparator)
        return headerView
    }

    private fun fixLayoutSize(view: View?, parent: ViewGroup) {
        view ?: return
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight,
                view.layoutParams.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom,
                view.layoutParams.height)
        view.measure(childWidthSpec, childHeightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // height is read after layout, so it equals the measured height.
        height = view.height
    }

    /**
     * Supplies section data by adapter position. isSection marks the rows that get reserved space,
     * and getSectionHeader gives the text and an optional image resource (null hides the icon).
     * getSectionInfo gives text that is shown only with enableInfo.
     */
    interface SectionCallback {
        fun isSection(position: Int): Boolean
        fun getSectionHeader(position: Int): Pair<CharSequence?, Int?>
        fun getSectionInfo(position: Int): CharSequence
    }
}

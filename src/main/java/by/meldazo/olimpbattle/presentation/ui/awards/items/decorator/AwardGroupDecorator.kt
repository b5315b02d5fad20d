/*
 * Draws award group headers over a RecyclerView by reusing one inflated header view for every row.
 * getItemOffsets reserves the measured header height above each row the callback marks as a
 * section start. onDrawOver fills that header with each visible row's title and image, measures it
 * again and draws it just above the row, or at the top edge once the row has scrolled under it.
 * The header is inflated on first use, and height stays 0 until fixLayoutSize has measured it.
 */
package by.meldazo.olimpbattle.presentation.ui.awards.items.decorator

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import by.valrerex.legacy.app.R
import by.valrerex.legacy.presentation.R as PresentationR
import by.valrerex.presentation.glide.addListeners
import by.valrerex.presentation.glide.isCircled
import by.valrerex.presentation.glide.GlideApp

@Suppress("MagicNumber")
class AwardGroupDecorator(private val sectionCallback: AwardGroupSectionCallback, private val isForTeam: Boolean) : RecyclerView.ItemDecoration() {

    private var headerView: View? = null
    private var container: LinearLayout? = null
    /**
     * Assigning a new view here marks the header for measuring on the next initView or onDrawOver
     * pass.
     */
    private var text: TextView? = null
        set(value) {
            needFixLayoutSize = true
            field = value
        }
    private var img: ImageView? = null
        set(value) {
            needFixLayoutSize = true
            field = value
        }
    /**
     * Stored by onDrawOver so setContent and the image listener can measure and invalidate; it is
     * null before the first draw.
     */
    private var parent: RecyclerView? = null
    /**
     * Measured header height in pixels, used as the top offset of section rows.
     */
    private var height = 0
    private var needFixLayoutSize = false
    private fun isSection(pos: Int) = sectionCallback.isSection(pos)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        initView(parent)
        // A null adapter compares as null, not 0, so it does not return here.
        if (parent.adapter?.itemCount == 0) return
        val pos = parent.getChildAdapterPosition(view)
        if (pos == RecyclerView.NO_POSITION) return
        if (isSection(pos)) {
            // With a 48 px header, a section row is pushed down 48 px, which leaves the gap
            // onDrawOver paints into.
            outRect.top = height
        }
    }

    private fun initView(parent: RecyclerView) {
        if (headerView == null) {
            headerView = inflateHeaderView(parent)
            container = headerView?.findViewById(R.id.iag_container)
            text = headerView?.findViewById(R.id.iag_text)
            img = headerView?.findViewById(R.id.iag_img)
            // This is true at this point because the text and img setters above raised it.
            if (needFixLayoutSize) {
                fixLayoutSize(headerView, parent)
                needFixLayoutSize = false
            }
        }
    }

    private fun drawHeader(c: Canvas, child: View, headerView: View?) {
        headerView ?: return
        c.save()
        // Aligns the header's bottom with the child's top, clamped at 0 so it sticks: child.top 30
        // with a 48 px header gives max(0, -18) = 0, and child.top 200 gives 152.
        c.translate(0f, maxOf(0, child.top - headerView.height).toFloat())
        headerView.draw(c)
        c.restore()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        this.parent = parent
        initView(parent)
        if (parent.adapter?.itemCount == 0) return
        var previousHeader: String? = null

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            if (pos == RecyclerView.NO_POSITION) continue
            val header = sectionCallback.getSectionHeader(pos)
            // The single header view is refilled for each row and drawn right away, so each drawn
            // header shows its own row's content.
            setContent(header)
            if (needFixLayoutSize) {
                fixLayoutSize(headerView, parent)
                needFixLayoutSize = false
            }
            // A header is drawn only when the title differs from the last drawn one or the row
            // starts a section, so one group's rows share one header.
            if (previousHeader != header?.first || isSection(pos)) {
                drawHeader(c, child, headerView)
                previousHeader = header?.first
            }
        }
    }

    private fun inflateHeaderView(parent: RecyclerView) =
        LayoutInflater.from(parent.context).inflate(R.layout.item_award_group, parent, false)

    private fun fixLayoutSize(view: View?, parent: ViewGroup) {
        view ?: return

        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // An UNSPECIFIED height lets the header take its natural height.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        val childWidth = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            view.layoutParams.width)

        val childHeight = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height)

        view.measure(childWidth, childHeight)
        // Laying the view out makes view.height equal the measured height, which height and
        // drawHeader rely on.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        height = view.height
    }

    private fun setContent(callback: Pair<String, String>?) {
        container?.setBackgroundResource(if (isForTeam) R.drawable.shape_award_group_background_green else R.drawable.shape_award_group_background_blue)
        text?.let {
            it.text = callback?.first
            // Measured again because new text can change the header's height.
            parent?.let { fixLayoutSize(headerView, it) }
        }
        img?.let {
            // Clears the reused ImageView's earlier request before the new load.
            GlideApp.with(it).clear(it)
            GlideApp.with(it.context)
                .load(callback?.second)
                .addListeners({
                    // Redrawing the decorations lets the header show the image once it is ready.
                    parent?.invalidateItemDecorations()
                    false
                })
                .isCircled(isForTeam)
                .placeholder(PresentationR.drawable.ic_placeholder_team)
                .fallback(PresentationR.drawable.ic_placeholder_team)
                .into(it)
        }
    }

    /**
     * Rows where isSection is true start a group; getSectionHeader gives the title as first and
     * the image source as second, or null.
     */
    interface AwardGroupSectionCallback {
        fun isSection(position: Int): Boolean
        fun getSectionHeader(position: Int): Pair<String, String>?
    }
}

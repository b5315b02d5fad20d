/*
 * A RecyclerView decoration that reserves space above section-start items and paints one shared
 * header view over the list. getItemOffsets pushes section items down by the cached header height,
 * or 43dp before the header has been measured. onDrawOver inflates and measures the header once,
 * then for each child rebinds its title, icon and score rows from SectionCallback and draws it
 * just above that child. Changing isShort only flags a re-measure, which runs on the next draw.
 */
package by.meldazo.olimpbattle.ui.decorator.fan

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
import by.meldazo.olimpbattle.beans.tournament.fan.StatType

import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show

import kotlin.Pair
import kotlin.math.max

class FanTeamStatHeaderDecorator(
    private val sectionCallback: SectionCallback,
    isShort: Boolean
) : RecyclerView.ItemDecoration() {

    private var headerView: View? = null
    private var header: TextView? = null
    private var icon: ImageView? = null

    private var detailScoreInfo: LinearLayout? = null
    private var shortScoreInfo: LinearLayout? = null
    /**
     * Set by the isShort setter and cleared once onDrawOver has re-measured the header.
     */
    private var needFixLayoutSize: Boolean = false
    /**
     * Measured header height cached by fixLayoutSize; it stays 0 until the first draw.
     */
    private var height: Int = 0

    var isShort = isShort
        set(value) {
            needFixLayoutSize = true
            field = value
        }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        parent.adapter?.let { adapter ->
            if (adapter.itemCount == 0) {
                return
            }
        }

        val adapterPosition = parent.getChildAdapterPosition(view)
        // Views that are being removed have no adapter position and get no offset.
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return
        }

        if (sectionCallback.isSection(adapterPosition)) {
            var ofsset = height
            // Before the first onDrawOver has measured the header, a fixed 43dp is used.
            if (ofsset == 0) {
                ofsset = parent.context.convertDpToPx(43)
            }
            outRect.top = ofsset
        }

    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Nothing is drawn while item animations run.
        parent.itemAnimator.let { itemAnimator ->
            if (itemAnimator != null && itemAnimator.isRunning) {
                return
            }
        }

        parent.adapter.let { adapter ->
            if (adapter != null && adapter.itemCount == 0) {
                return
            }
        }

        // Holds the last drawn title so that following children of the same section do not redraw
        // it unless they start a section.
        var previousHeader: CharSequence? = null
        if (headerView == null) {
            headerView = inflateHeaderView(parent)
            headerView?.let { view ->
                header = view.findViewById(R.id.ls_header)
                icon = view.findViewById(R.id.ls_icon)
                detailScoreInfo = view.findViewById(R.id.ls_details_Info)
                shortScoreInfo = view.findViewById(R.id.ls_short_info)
            }
            headerView?.let { view -> fixLayoutSize(view, parent) }
        }
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val adapterPosition = parent.getChildAdapterPosition(child)
            // This return also skips every later child in this pass.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            val header = sectionCallback.getSectionHeader(adapterPosition).first
            val iconId = sectionCallback.getSectionHeader(adapterPosition).second
            this.header?.text = header
            icon?.let { icon ->
                if (iconId != null) {
                    icon.show()
                    icon.setImageResource(iconId)
                } else {
                    icon.gone()
                }
            }
            val statType = sectionCallback.getSectionType(adapterPosition)
            // Only TOP_10 sections show a score row, and isShort picks the short or the detailed
            // one.
            if (statType == StatType.TOP_10) {
                if (isShort) {
                    detailScoreInfo?.gone()
                    shortScoreInfo?.show()
                } else {
                    shortScoreInfo?.gone()
                    detailScoreInfo?.show()
                }
            } else {
                detailScoreInfo?.gone()
                shortScoreInfo?.gone()
            }
            // Re-measures after the rows are toggled, so the cached height follows the row now
            // shown.
            if (needFixLayoutSize) {
                headerView?.let { view -> fixLayoutSize(view, parent) }
                needFixLayoutSize = false
            }

            // Empty titles are skipped, but previousHeader still advances.
            if (previousHeader != header || sectionCallback.isSection(adapterPosition)) {
                if (header.isNullOrEmpty().not()) {
                    drawHeader(c, child, headerView)
                }
                previousHeader = header
            }
        }
    }

    private fun drawHeader(c: Canvas, child: View, headerView: View?) {
        headerView ?: return
        c.save()
        // Example: child.top 100 and header height 43 draw the header at y=57; a child.top of 20
        // gives a negative value, so it is clamped to 0 and the header stays at the top.
        c.translate(0f, max(0, child.top - headerView.height).toFloat())
        headerView.draw(c)
        c.restore()
    }

    private fun fixLayoutSize(view: View, parent: ViewGroup) {
        // Width is fixed to the parent's width, while the unspecified height lets the header take
        // its natural height.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        // Parent padding is subtracted, so a MATCH_PARENT header in a 1080px list with 16px
        // padding on each side gets 1048px.
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            view.layoutParams.width
        )

        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height
        )

        view.measure(childWidthSpec, childHeightSpec)

        // Laid out at the origin because drawHeader moves the canvas instead of the view.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        height = view.height
    }

    private fun inflateHeaderView(parent: RecyclerView): View {
        // attachToRoot is false, so the view gets the parent's layout params but is never added to
        // the list; it is only drawn by hand.
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_fan_team_stat_decorator, parent, false)
    }

    /**
     * Supplies section data for each adapter position: whether it starts a section, its title and
     * optional icon resource, and its stat type.
     */
    interface SectionCallback {
        fun isSection(position: Int): Boolean
        fun getSectionHeader(position: Int): Pair<CharSequence, Int?>
        fun getSectionType(position: Int): StatType
    }
}

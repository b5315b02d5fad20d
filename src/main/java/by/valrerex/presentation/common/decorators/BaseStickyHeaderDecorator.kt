/*
 * Draws sticky section headers that push each other off the top. getItemOffsets reserves the
 * header's height above position 0 and above each position that sectionCallback marks as a
 * section. onDrawOver walks the visible children from bottom to top, binding the shared header
 * view to each child's position through setHeaderAtPosition. It draws the header above the topmost
 * child and above every section start. previousTop carries the top of the header just drawn, so an
 * incoming section header shoves the pinned one upward. Both callbacks do nothing while the item
 * animator runs.
 */
package by.valrerex.presentation.common.decorators

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseStickyHeaderDecorator<BINDING : ViewBinding, VS>(
    protected open val sectionCallback: StickySectionCallback<VS>
) : RecyclerView.ItemDecoration() {

    /**
     * Zero until the header is first measured, so offsets computed before then reserve no space.
     */
    private var height: Int = 0
    private var previousTop: Float = 0f
    private var needFixLayoutSize = false

    protected abstract var binding: BINDING?

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // RecyclerView clears outRect before this call, so rows get no reserved space while
        // animations run.
        if (parent.itemAnimator?.isRunning == true) return
        if (binding == null) initView(parent)

        parent.adapter?.also { adapter ->
            if (adapter.itemCount > 0) {
                val itemPosition = parent.getChildAdapterPosition(view)
                if (itemPosition == RecyclerView.NO_POSITION) return
                // Position 0 always gets space, whatever isSection says.
                if (itemPosition == 0 || sectionCallback.isSection(itemPosition)) {
                    outRect.top = height
                }
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.itemAnimator?.isRunning == true) return
        if (parent.adapter?.itemCount == 0) return

        if (binding == null) initView(parent)

        // Starting at the parent's height means the lowest drawn header is never pushed.
        previousTop = parent.height.toFloat()

        for (i in parent.childCount - 1 downTo 0) {
            val view = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(view)
            // A child without an adapter position (being removed) gets no header this frame.
            if (position == RecyclerView.NO_POSITION) continue
            // The one header view is rebound and remeasured for every visible child, because each
            // section's content may have its own height.
            setHeaderAtPosition(position)
            fixLayoutSize(binding?.root, parent)
            if (i == 0 || sectionCallback.isSection(position)) drawHeader(
                c, view, binding?.root
            )
        }
    }

    protected abstract fun setHeaderAtPosition(position: Int)

    protected abstract fun inflateHeaderView(parent: RecyclerView)

    private fun initView(parent: RecyclerView) {
        if (binding == null) {
            inflateHeaderView(parent)
            needFixLayoutSize = true
            fixLayoutSize(binding?.root, parent)
            needFixLayoutSize = false

        }
    }


    /**
     * The unspecified height spec lets the header take its natural height, while the width is the
     * parent's width minus its horizontal padding.
     */
    private fun fixLayoutSize(view: View?, parent: ViewGroup) {
        view ?: return
        val widthSpec = MeasureSpec.makeMeasureSpec(parent.width, MeasureSpec.EXACTLY)
        val heightSpec = MeasureSpec.makeMeasureSpec(parent.height, MeasureSpec.UNSPECIFIED)

        view.measure(
            ViewGroup.getChildMeasureSpec(
                widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width
            ),
            ViewGroup.getChildMeasureSpec(
                heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height
            )
        )

        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        height = view.height
    }

    private fun drawHeader(c: Canvas, child: View, headerView: View?) {
        headerView ?: return
        c.save()

        // When the row's top leaves room, the header sits directly above it; otherwise it pins at
        // 0. For example, with height 100 and the header below drawn at previousTop 60, deltaY is
        // -40 and the pinned header slides up 40 px.
        val top = (child.top - height)
        val deltaY = if (top >= 0) {
            top.toFloat()
        } else {
            if (previousTop <= height) previousTop - height.toFloat() else 0f
        }

        c.translate(0f, deltaY)
        // drawHeader is called only for drawn headers, so the next, higher child compares against
        // this header's top.
        previousTop = top.toFloat()
        headerView.draw(c)
        c.restore()
    }
}

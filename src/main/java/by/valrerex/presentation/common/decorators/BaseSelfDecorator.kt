/*
 * Draws one header view over a RecyclerView for the item set through setItem and picks its
 * vertical slot from where the matching row sits. onDrawOver inflates the header through subclass
 * hooks when needed and scans the visible children for the row that isDecoratorItem accepts. When
 * no such row is visible, it asks isAfter about the first visible child. The header is remeasured
 * once after each setItem, after prepareContent has filled it. The slot chosen is stored in
 * position, which checkTouchEvent reads to decide whether a touch lands on a pinned header.
 */
package by.valrerex.presentation.common.decorators

import android.graphics.Canvas
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import com.ixdezo.ui.material.adapter.recycler.BaseViewHolder

/**
 * Draws the header for [item] over the list, pinned to the top or bottom edge while the
 * matching list item is out of view, and following that item while it is visible.
 */
abstract class BaseSelfDecorator<BINDING : ViewBinding, VS : Positionable> : RecyclerView.ItemDecoration(), ClickableDecorator {

    /**
     * Only POSITION_TOP and POSITION_BOTTOM make checkTouchEvent report a hit; a header following
     * its row never claims touches.
     */
    companion object {
        private const val POSITION_TOP = -1
        private const val POSITION_SCROLLED = -2
        private const val POSITION_BOTTOM = -3
        private const val POSITION_NONE = 0
    }

    /**
     * When null, onDrawOver draws nothing; setItem assigns it and forces a remeasure.
     */
    internal var item: VS? = null
    /**
     * Starts at 0, the POSITION_NONE value, so checkTouchEvent returns false until the first frame
     * has picked a slot.
     */
    private var position: Int = 0
    private var currentY = 0f
    private var parentHeight: Int = 0
    /**
     * The measured header height, used both to clamp the header to the bottom edge and to size the
     * touch area.
     */
    private var itemHeight = 0
    /**
     * Starts true so the first frame that fills the header also measures it with its real content.
     */
    private var needFixLayoutSize = true
    abstract var binding: BINDING?

    private fun fixLayoutSize(parent: ViewGroup) {
        // The root's layoutParams must be MarginLayoutParams or the cast fails. The header gets
        // the parent's exact size minus the parent's padding and the header's margins. For
        // example, a 1080-wide parent with 16 padding on each side and no margins gives a
        // MATCH_PARENT header width of 1048.
        binding?.root?.also {
            val widthSpec = MeasureSpec.makeMeasureSpec(parent.width, MeasureSpec.EXACTLY)
            val heightSpec = MeasureSpec.makeMeasureSpec(parent.height, MeasureSpec.EXACTLY)
            val lp = it.layoutParams as ViewGroup.MarginLayoutParams

            it.measure(
                ViewGroup.getChildMeasureSpec(
                    widthSpec,
                    parent.paddingLeft + parent.paddingRight + lp.leftMargin + lp.rightMargin,
                    it.layoutParams.width
                ),
                ViewGroup.getChildMeasureSpec(
                    heightSpec,
                    parent.paddingTop + parent.paddingBottom + lp.topMargin + lp.bottomMargin,
                    it.layoutParams.height
                )
            )
            it.layout(0, 0, it.measuredWidth, it.measuredHeight)
            itemHeight = it.measuredHeight
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parentHeight = parent.height
        // A null adapter gives null, which is not 0, so drawing continues.
        if (parent.adapter?.itemCount == 0) return

        if (binding == null) {
            inflateHeaderView(parent)
            // This first measurement happens before prepareContent runs, so the height may change
            // at the later remeasure.
            fixLayoutSize(parent)
        }

        val item = item ?: return

        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val viewHolder = parent.getChildViewHolder(view)
            val decoratorState =
                (viewHolder as? BaseViewHolder<*>)?.item?.viewState as? VS?
            if (isDecoratorItem(decoratorState)) {
                //View with decoratorState is found, see if it requires header
                when {
                    // Example with parentHeight 1000 and itemHeight 80: a matching row at y -30
                    // pins the header at 0, a row at y 950 (at or past 920) pins it at 920, and a
                    // row at y 400 puts the header at 400.
                    view.y < 0 -> {
                        position = POSITION_TOP
                        currentY = 0f
                    }
                    view.y >= parentHeight - itemHeight -> {
                        position = POSITION_BOTTOM
                        currentY = (parentHeight - itemHeight).toFloat()
                    }
                    else -> {
                        position = POSITION_SCROLLED
                        currentY = view.y
                    }
                }

                val binding = binding ?: return
                prepareContent(binding, parent, item)
                // Asks the RecyclerView to run its decorations again, so the header is refilled on
                // a following pass.
                parent.invalidateItemDecorations()
                // The remeasure runs only after prepareContent, so the new content decides the
                // height used for clamping and touches.
                if (needFixLayoutSize) {
                    fixLayoutSize(parent)
                    needFixLayoutSize = false
                }
                val target = this.binding?.root
                draw(c, view, target, currentY)
                // Only the first matching row is used.
                return
            }
        }
        // No visible row matches. If isAfter returns true for the first visible child's state, the
        // header pins to the bottom; otherwise it pins to the top.
        if (parent.childCount > 0) {
            val view: View = parent.getChildAt(0)
            val viewHolder = parent.getChildViewHolder(view)
            val decoratorState =
                (viewHolder as? BaseViewHolder<*>)?.item?.viewState as? VS?

            when {
                isAfter(decoratorState) -> {
                    position = POSITION_BOTTOM
                    currentY = (parentHeight - itemHeight).toFloat()
                }
                else -> {
                    position = POSITION_TOP
                    currentY = 0f
                }
            }

            val binding = binding ?: return
            prepareContent(binding, parent, item)
            parent.invalidateItemDecorations()
            if (needFixLayoutSize) {
                fixLayoutSize(parent)
                needFixLayoutSize = false
            }
            val target = this.binding?.root
            draw(c, view, target, currentY)
        }
    }

    /**
     * Shifting by child.x keeps the header aligned with the rows horizontally; save and restore
     * leave the canvas unchanged for other drawing.
     */
    private fun draw(c: Canvas, child: View, headerView: View?, currentY: Float) {
        headerView ?: return
        c.save()
        c.translate(child.x, currentY)
        headerView.draw(c)
        c.restore()
    }

    fun setItem(item: VS?, recycler: RecyclerView) {
        this.item = item
        needFixLayoutSize = true
        recycler.invalidateItemDecorations()
    }

    /**
     * With parentHeight 1000 and itemHeight 80, a top header claims y below 80 and a bottom header
     * claims y above 920.
     */
    override fun checkTouchEvent(y: Float): Boolean {
        return when (position) {
            POSITION_TOP -> y < itemHeight
            POSITION_BOTTOM -> y > parentHeight - itemHeight
            else -> false
        }
    }

    abstract fun isAfter(compareTo: VS?): Boolean

    abstract fun isDecoratorItem(item: VS?): Boolean

    abstract fun inflateHeaderView(parent: RecyclerView)

    abstract fun prepareContent(binding: BINDING, parent: RecyclerView?, viewState: VS)

}

package by.valrerex.presentation.ui.store.lootbox_carousel

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pads the carousel's ends so that its first and last items can reach the row's centre, where
 * the snap helper stops them.
 */
class CarouselSpaceDecorator : RecyclerView.ItemDecoration() {

    private var recyclerView: RecyclerView? = null

    /** Keeps [recyclerView] and lays its items out again once its width is known. */
    fun init(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnLayoutChangeListener { view, left, _, right, _, oldLeft, _, oldRight, _ ->
            if (right - left != oldRight - oldLeft) view.post { (view as RecyclerView).invalidateItemDecorations() }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemWidth = view.layoutParams.width.takeIf { it > 0 } ?: view.measuredWidth
        val side = ((parent.width - itemWidth) / 2).coerceAtLeast(0)
        if (position == 0) outRect.left = side
        if (position == state.itemCount - 1) outRect.right = side
    }
}

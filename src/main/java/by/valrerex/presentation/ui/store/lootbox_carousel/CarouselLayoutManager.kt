package by.valrerex.presentation.ui.store.lootbox_carousel

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A horizontal row whose items shrink away from its centre, as the rewards' short row scales
 * them: 1 at the centre, 0.81 one item away, 0.65 further out.
 */
class CarouselLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    /** Scrolls the list so that its middle item stands at the row's centre. */
    fun scrollToCenter(recyclerView: RecyclerView) {
        val middle = itemCount / 2
        val itemWidth = getChildAt(0)?.width ?: 0
        scrollToPositionWithOffset(middle, (recyclerView.width - itemWidth) / 2)
    }

    private fun scaleChildren() {
        val centre = width / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            if (child.width == 0) continue
            // the distance from the centre in item widths
            val distance = abs((getDecoratedLeft(child) + getDecoratedRight(child)) / 2f - centre) / child.width
            val scale = when {
                distance <= 1f -> 1f - 0.19f * distance
                distance <= 2f -> 0.81f - 0.16f * (distance - 1f)
                else -> 0.65f
            }
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}

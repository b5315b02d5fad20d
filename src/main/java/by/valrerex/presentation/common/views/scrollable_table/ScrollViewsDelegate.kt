/*
 * Sends each scroll distance and animation fraction to the fixed scrollable items and to every
 * attached RecyclerView row whose holder is a ScrollableItem. The RecyclerView width is passed as
 * the row width. Item decorations are invalidated on each call so they redraw with the new layout.
 * Rows bound later are not reached here.
 */
package by.valrerex.presentation.common.views.scrollable_table

import androidx.recyclerview.widget.RecyclerView

class ScrollViewsDelegate(private val recyclerView: RecyclerView, vararg scrollableItems: ScrollableItem) {
    private val scrollableItems: Array<out ScrollableItem> = scrollableItems

    fun changeExpandState(isExpanded: Boolean, value: Float) {
        scrollableItems.forEach { it.changeExpandState(isExpanded, value) }
        recyclerView.invalidateItemDecorations()
        for(i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val holder = recyclerView.getChildViewHolder(child)
            (holder as? ScrollableItem)?.changeExpandState(isExpanded, value)
        }
    }

    fun updateView(distance: Int) {
        scrollableItems.forEach { it.updateView(distance, recyclerView.width) }
        recyclerView.invalidateItemDecorations()
        for(i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val holder = recyclerView.getChildViewHolder(child)
            (holder as? ScrollableItem)?.updateView(distance, recyclerView.width)
        }
    }
}

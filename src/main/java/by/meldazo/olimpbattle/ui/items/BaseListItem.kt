package by.meldazo.olimpbattle.ui.items

import android.view.View

/**
 * One row of a BaseRecyclerAdapter: the layout it inflates and how it fills a view of it.
 */
interface BaseListItem {

    val viewId: Int

    fun renderView(view: View, positionInAdapter: Int)

    fun payloadView(view: View, positionInAdapter: Int, payloads: List<Any>) {
        renderView(view, positionInAdapter)
    }

    fun recycleView(view: View) {}

    fun areItemsTheSame(oldItem: BaseListItem): Boolean = this == oldItem

    fun areContentsTheSame(oldItem: BaseListItem): Boolean = this == oldItem

    fun getChangePayload(oldItem: BaseListItem): Any? = null
}

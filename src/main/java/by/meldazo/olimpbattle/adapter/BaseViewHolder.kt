package by.meldazo.olimpbattle.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.meldazo.olimpbattle.ui.items.BaseListItem

/**
 * Holds the view of one row and the item last bound to it.
 */
class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    var item: BaseListItem? = null
        private set

    fun bind(item: BaseListItem, payloads: List<Any>) {
        this.item = item
        if (payloads.isEmpty()) {
            item.renderView(itemView, bindingAdapterPosition)
        } else {
            item.payloadView(itemView, bindingAdapterPosition, payloads)
        }
    }

    fun recycle() {
        item?.recycleView(itemView)
    }
}

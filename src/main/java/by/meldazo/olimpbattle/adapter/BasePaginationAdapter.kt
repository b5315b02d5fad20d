/*
 * Adapts a paged list of BaseListItem rows to a RecyclerView. Each item's viewId serves as both
 * its view type and the layout resource to inflate, and clicks are resolved back to the item at
 * the holder's current position. Binding is handed to BaseViewHolder, with or without change
 * payloads. Diffing goes through the items' own comparison methods, so PagedListAdapter can
 * animate page updates.
 */
package by.meldazo.olimpbattle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import by.meldazo.olimpbattle.ui.items.BaseListItem

/** Shows a paged list of BaseListItem rows, as BaseRecyclerAdapter does a plain list. */
class BasePaginationAdapter(
    private val onItemClickListener: ((item: BaseListItem, position: Int) -> Unit)? = null,
    private val onItemLongClickListener: ((item: BaseListItem, position: Int) -> Unit)? = null,
) : PagedListAdapter<BaseListItem, BaseViewHolder>(diffCallback) {

    /**
     * Returns null rather than calling getItem out of range, for example for -1 from a holder no
     * longer bound.
     */
    fun getItemByPosition(position: Int): BaseListItem? =
        if (position in 0 until itemCount) getItem(position) else null

    /**
     * A null item, such as an unloaded placeholder, maps to view type 0.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.viewId ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BaseViewHolder(view)
        if (onItemClickListener != null) {
            view.setOnClickListener {
                val position = holder.bindingAdapterPosition
                // The position is read at click time, not when the holder is created, since
                // holders are reused for other rows.
                val item = getItemByPosition(position) ?: return@setOnClickListener
                onItemClickListener.invoke(item, position)
            }
        }
        if (onItemLongClickListener != null) {
            view.setOnLongClickListener {
                val position = holder.bindingAdapterPosition
                // Returning false leaves the long press unconsumed when no item is found.
                val item = getItemByPosition(position) ?: return@setOnLongClickListener false
                onItemLongClickListener.invoke(item, position)
                true
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it, emptyList()) }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        getItem(position)?.let { holder.bind(it, payloads) }
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        holder.recycle()
    }

    private companion object {
        val diffCallback = object : DiffUtil.ItemCallback<BaseListItem>() {
            // Each check is asked of the new item, with the old one as the argument.
            override fun areItemsTheSame(oldItem: BaseListItem, newItem: BaseListItem) = newItem.areItemsTheSame(oldItem)

            override fun areContentsTheSame(oldItem: BaseListItem, newItem: BaseListItem) = newItem.areContentsTheSame(oldItem)

            override fun getChangePayload(oldItem: BaseListItem, newItem: BaseListItem) = newItem.getChangePayload(oldItem)
        }
    }
}

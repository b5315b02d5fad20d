/*
 * Adapts a plain list to a RecyclerView, as BasePaginationAdapter does for paged lists, but holds
 * its own dataset. Callers replace the whole list either with a full refresh or with a DiffUtil
 * pass that animates only the changes. Both store a copy, so later edits to the caller's list do
 * not reach the adapter. Every element must be a BaseListItem: view types, binding and diffing
 * cast to it and throw otherwise.
 */
package by.meldazo.olimpbattle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import by.meldazo.olimpbattle.ui.items.BaseListItem

/**
 * Shows a list of BaseListItem rows; each item's viewId is its view type.
 */
class BaseRecyclerAdapter(
    private val onItemClickListener: ((item: BaseListItem, position: Int) -> Unit)? = null,
    private val onItemLongClickListener: ((item: BaseListItem, position: Int) -> Unit)? = null,
) : RecyclerView.Adapter<BaseViewHolder>() {

    var dataset: List<Any> = emptyList()
        private set

    /**
     * getOrNull yields null for -1 or any index past the end, and the safe cast yields null for an
     * element that is not a BaseListItem.
     */
    fun getItemByPosition(position: Int): BaseListItem? = dataset.getOrNull(position) as? BaseListItem

    fun replaceElements(items: List<Any>) {
        dataset = items.toList()
        // Rebinds every row, with no change animation.
        notifyDataSetChanged()
    }

    fun replaceElementsWithDiffUtil(items: List<Any>) {
        val old = dataset
        // old is the previous copy and new is a fresh one, so neither can change while the diff is
        // computed.
        val new = items.toList()
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val oldItem = old[oldPosition] as BaseListItem
                return (new[newPosition] as BaseListItem).areItemsTheSame(oldItem)
            }

            override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val oldItem = old[oldPosition] as BaseListItem
                return (new[newPosition] as BaseListItem).areContentsTheSame(oldItem)
            }

            override fun getChangePayload(oldPosition: Int, newPosition: Int): Any? {
                val oldItem = old[oldPosition] as BaseListItem
                return (new[newPosition] as BaseListItem).getChangePayload(oldItem)
            }
        })
        // The dataset is swapped before dispatching because the notified updates make RecyclerView
        // bind rows from the new list.
        dataset = new
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = dataset.size

    /**
     * This viewId is inflated as a layout resource in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = (dataset[position] as BaseListItem).viewId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BaseViewHolder(view)
        if (onItemClickListener != null) {
            view.setOnClickListener {
                // A holder being removed reports -1, which makes the lookup null and the click a
                // no-op.
                val position = holder.bindingAdapterPosition
                val item = getItemByPosition(position) ?: return@setOnClickListener
                onItemClickListener.invoke(item, position)
            }
        }
        if (onItemLongClickListener != null) {
            view.setOnLongClickListener {
                val position = holder.bindingAdapterPosition
                val item = getItemByPosition(position) ?: return@setOnLongClickListener false
                onItemLongClickListener.invoke(item, position)
                true
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(dataset[position] as BaseListItem, emptyList())
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        holder.bind(dataset[position] as BaseListItem, payloads)
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        holder.recycle()
    }
}

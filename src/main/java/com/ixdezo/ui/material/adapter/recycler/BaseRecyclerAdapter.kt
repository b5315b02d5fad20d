/*
 * Keeps a list of view states and, index for index, the list items mapped from them, and serves
 * both to a RecyclerView. Each item's viewId picks the view type, and its inflater makes the row
 * binding. Only replaceElementsWithDiffUtil notifies the RecyclerView; the other mutators change
 * the lists silently, so their callers must notify it.
 */
package com.ixdezo.ui.material.adapter.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list of view states, each shown by the BaseListItem that [mapper] makes of it; the item's
 * viewId is its view type. [onItemClick] gets the tapped state, its view and its position.
 */
class BaseRecyclerAdapter<VS>(
    private val mapper: (VS) -> BaseListItem<*, VS>,
    private val onItemClick: ((VS, View, Int) -> Unit)? = null,
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    var dataset: List<VS> = emptyList()
        private set

    /**
     * Always the same length as dataset, with items[i] made from dataset[i]; every mutator updates
     * both lists together.
     */
    private var items: List<BaseListItem<*, VS>> = emptyList()

    fun getItemViewState(position: Int): VS = dataset[position]

    fun replaceElements(elements: List<VS>) {
        dataset = elements.toList()
        items = dataset.map(mapper)
    }

    /**
     * Diffs the current items against the new ones, asking each new item to compare itself with an
     * old one. Under the default BaseListItem rules, two rows with the same viewId count as the
     * same row and are then compared by viewState, so a different state in the same place is
     * dispatched as a change. Both lists are swapped before dispatch, so any binds it triggers
     * read the new data.
     */
    fun replaceElementsWithDiffUtil(elements: List<VS>) {
        val oldItems = items
        val newStates = elements.toList()
        val newItems = newStates.map(mapper)
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = newItems.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                newItems[newPosition].areItemsTheSame(oldItems[oldPosition])
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                newItems[newPosition].areContentsTheSame(oldItems[oldPosition])
            override fun getChangePayload(oldPosition: Int, newPosition: Int) =
                newItems[newPosition].getChangePayload(oldItems[oldPosition])
        })
        dataset = newStates
        items = newItems
        diff.dispatchUpdatesTo(this)
    }

    fun addElements(elements: List<VS>) {
        dataset = dataset + elements
        items = items + elements.map(mapper)
    }

    /**
     * A position outside the list matches no index, so nothing is removed.
     */
    fun removeElementByPosition(position: Int) {
        dataset = dataset.filterIndexed { index, _ -> index != position }
        items = items.filterIndexed { index, _ -> index != position }
    }

    fun clear() {
        dataset = emptyList()
        items = emptyList()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Inflates from the first current item with this view type, so all items sharing a viewId
        // must share one binding inflater.
        val binding = items.first { it.viewId == viewType }.bindingInflater(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) =
        bind(holder, position, emptyList())

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int, payloads: MutableList<Any>) =
        bind(holder, position, payloads)

    @Suppress("UNCHECKED_CAST")
    private fun bind(holder: BaseViewHolder<*>, position: Int, payloads: List<Any>) {
        val item = items[position] as BaseListItem<ViewBinding, VS>
        val viewHolder = holder as BaseViewHolder<ViewBinding>
        viewHolder.item = item
        // An empty payload list means a full bind. Otherwise payloadView runs, and by default it
        // also renders in full.
        if (payloads.isEmpty()) item.renderView(viewHolder.binding, position) else item.payloadView(viewHolder.binding, position, payloads)
        onItemClick?.let { click ->
            viewHolder.binding.root.setOnClickListener { view ->
                val at = viewHolder.bindingAdapterPosition
                // The position is read at click time, not at bind time, so it stays correct after
                // moves. A click that gets NO_POSITION, for example during a removal, is dropped.
                if (at != RecyclerView.NO_POSITION) click(dataset[at], view, at)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewRecycled(holder: BaseViewHolder<*>) {
        val viewHolder = holder as BaseViewHolder<ViewBinding>
        viewHolder.item?.recycleView(viewHolder.binding)
        viewHolder.item = null
    }
}

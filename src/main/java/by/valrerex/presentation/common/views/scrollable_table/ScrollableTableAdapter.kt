/*
 * Feeds table rows to a RecyclerView through ListAdapter diffing. It delegates view holder
 * creation, column setup and attach handling to ScrollableTableAdapterHelper. Bound rows come from
 * the list submitted to ListAdapter, but view types are read from listOfItems, which only addItems
 * fills. The two lists must therefore hold the same rows in the same order.
 */
package by.valrerex.presentation.common.views.scrollable_table

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

import by.valrerex.presentation.base.BaseScrollableTableViewHolder

class ScrollableTableAdapter :
    ListAdapter<BaseScrollableItemModel, BaseScrollableTableViewHolder<ViewBinding>>(
        ScrollableTableAdapterHelper.DIFF_UTIL
    ) {

    private val helper = ScrollableTableAdapterHelper()
    /**
     * Used only for view types; each addItems call replaces all of its contents.
     */
    private val listOfItems = mutableListOf<BaseScrollableItemModel>()

    fun init(columns: List<CellWidth>, firstViewSize: Int, initViewsToDisplay: Int, isAlliance: Boolean) {
        helper.init(columns, firstViewSize, initViewsToDisplay, isAlliance)
    }

    fun setCollapsable(gestureListener: ScrollGestureListener) {
        // The helper uses the table's shared gesture listener.
        helper.collapsable = gestureListener
    }

    fun addItems(items: List<BaseScrollableItemModel>) {
        listOfItems.clear()
        listOfItems.addAll(items)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseScrollableTableViewHolder<ViewBinding> = helper.onCreateViewHolder(parent, viewType)

    override fun onViewAttachedToWindow(holder: BaseScrollableTableViewHolder<ViewBinding>) {
        super.onViewAttachedToWindow(holder)
        helper.onViewAttachedToWindow(holder)
    }

    override fun onBindViewHolder(
        holder: BaseScrollableTableViewHolder<ViewBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full render; otherwise the holder applies only the partial change
        // carried by the payloads.
        if (payloads.isEmpty()) getItem(position)?.run { holder.renderView(this) }
        else getItem(position)?.run { holder.payloadItem(this, payloads) }
    }

    override fun onBindViewHolder(holder: BaseScrollableTableViewHolder<ViewBinding>, position: Int) {
        getItem(position)?.run {
            holder.renderView(this)
        }
    }

    /**
     * Positions beyond listOfItems fall back to view type 0; e.g. with 3 stored items, position 5
     * gets 0.
     */
    override fun getItemViewType(position: Int): Int =
        if (position >= listOfItems.size) 0
        else listOfItems[position].viewType.value
}

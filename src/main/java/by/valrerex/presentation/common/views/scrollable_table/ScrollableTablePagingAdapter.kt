/*
 * Pages scrollable table rows into a RecyclerView. It diffs items with
 * ScrollableTableAdapterHelper.DIFF_UTIL and leaves holder creation and attach handling to a
 * single helper instance. init and setCollapsable only configure that helper, so the holders it
 * builds depend on those values.
 */
package by.valrerex.presentation.common.views.scrollable_table

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.viewbinding.ViewBinding
import by.valrerex.presentation.base.BaseScrollableTableViewHolder

class ScrollableTablePagingAdapter :
    PagingDataAdapter<BaseScrollableItemModel, BaseScrollableTableViewHolder<ViewBinding>>(
        ScrollableTableAdapterHelper.DIFF_UTIL
    ) {

    private val helper = ScrollableTableAdapterHelper()

    fun init(
        columns: List<CellWidth>,
        firstViewSize: Int,
        initViewsToDisplay: Int,
    ) {
        helper.init(columns, firstViewSize, initViewsToDisplay)
    }

    fun setCollapsable(gestureListener: ScrollGestureListener) {
        // The gesture listener is stored as the helper's collapsable.
        helper.collapsable = gestureListener
    }

    override fun onBindViewHolder(
        holder: BaseScrollableTableViewHolder<ViewBinding>,
        position: Int
    ) {
        // A null item, such as a paging placeholder, skips rendering, so the holder keeps whatever
        // it last showed.
        getItem(position)?.let { holder.renderView(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseScrollableTableViewHolder<ViewBinding> = helper.onCreateViewHolder(parent, viewType)

    override fun onViewAttachedToWindow(holder: BaseScrollableTableViewHolder<ViewBinding>) {
        super.onViewAttachedToWindow(holder)
        helper.onViewAttachedToWindow(holder)
    }
}

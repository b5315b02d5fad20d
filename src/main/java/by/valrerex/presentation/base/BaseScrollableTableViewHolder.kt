package by.valrerex.presentation.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import by.valrerex.presentation.common.views.scrollable_table.Attachable
import by.valrerex.presentation.common.views.scrollable_table.BaseScrollableItemModel
import by.valrerex.presentation.common.views.scrollable_table.ItemScrollDelegate

/** A row of the scrollable table; on attach it lines its columns up with the table's scroll. */
abstract class BaseScrollableTableViewHolder<B : ViewBinding>(
    binding: B,
    open val itemScrollDelegate: ItemScrollDelegate?,
) : RecyclerView.ViewHolder(binding.root), Attachable {

    abstract fun renderView(model: BaseScrollableItemModel)

    open fun payloadItem(model: BaseScrollableItemModel, payloads: List<Any>) = renderView(model)

    override fun doOnAttach() {
        itemScrollDelegate?.initScroll()
    }
}

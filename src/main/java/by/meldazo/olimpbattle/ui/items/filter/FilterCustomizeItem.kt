/*
 * A list row that shows one filter with a check mark and a drag handle, storing its state straight
 * on the Filter it wraps. Checking or toggling writes filter.isVisible and restyles the row, and
 * adapterPosition writes the row's position into filter.order, so dragging a row reorders the
 * filters. renderView binds the layout and caches its views, which later setChecked and
 * adapterPosition calls update in place.
 */
package by.meldazo.olimpbattle.ui.items.filter

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import by.valrerex.legacy.app.databinding.ItemFilterCustomizeBinding
import by.valrerex.legacy.presentation.R
import by.meldazo.olimpbattle.beans.filter.Filter
import by.meldazo.olimpbattle.ui.items.BaseListItem

import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.DraggableItem

import by.valrerex.legacy.app.R as AppR

class FilterCustomizeItem(
    val filter: Filter,
    val itemCount: Int,
) : BaseListItem, DraggableItem, Checkable {

    override val draggableViewId: Int = AppR.id.drag
    override val viewId = AppR.layout.item_filter_customize

    /**
     * These stay null until renderView runs, so earlier calls change only the filter and not the
     * row.
     */
    private var name: TextView? = null
    private var check: View? = null
    private var separator: View? = null

    override fun isChecked(): Boolean {
        return filter.isVisible
    }

    override fun toggle() {
        isChecked = !filter.isVisible
    }

    override fun setChecked(checked: Boolean) {
        filter.isVisible = checked
        name?.let {
            TextViewCompat.setTextAppearance(
                it,
                if (checked) R.style.SubHeader_SemiBold_Accent else R.style.SubHeader_Regular_Primary
            )
        }
        check?.show(checked, true)
    }

    override fun renderView(view: View, positionInAdapter: Int) {
        ItemFilterCustomizeBinding.bind(view).apply {
            // The view references are cached only after this assignment, so the setter's separator
            // update hits the previously cached views or none; the separator is set again below.
            this@FilterCustomizeItem.adapterPosition = positionInAdapter
            this@FilterCustomizeItem.separator = separator
            this@FilterCustomizeItem.name = name
            this@FilterCustomizeItem.check = check

            // The separator is hidden only on the last row: with itemCount 5, position 4 hides it
            // and positions 0 to 3 show it.
            separator.show(positionInAdapter != itemCount - 1)
            // An explicit filter name wins; the string resource nameId is used only when name is
            // null.
            name.text = filter.name ?: root.context.getString(filter.nameId)
            isChecked = filter.isVisible
        }
    }

    /**
     * Dragging a row to the last position also hides its separator here.
     */
    var adapterPosition: Int = 0
        set(value) {
            field = value
            filter.order = value
            separator?.show(value != itemCount - 1)
        }
}

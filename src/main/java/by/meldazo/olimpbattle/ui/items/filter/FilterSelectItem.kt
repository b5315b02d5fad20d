/*
 * A list row with one button that reads "clear" when isSelectedAll is true and "select all"
 * otherwise, and calls the listener on click.
 */
package by.meldazo.olimpbattle.ui.items.filter

import android.view.View

import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemFilterSelectAllBinding
import by.meldazo.olimpbattle.ui.items.BaseListItem

import com.ixdezo.legacy.strings.R as StringsR

class FilterSelectItem(
    var isSelectedAll: Boolean,
    val listener: (() -> Unit)?,
) : BaseListItem {

    override val viewId = R.layout.item_filter_select_all

    override fun renderView(view: View, positionInAdapter: Int) {
        ItemFilterSelectAllBinding.bind(view).apply {
            name.setText(
                if (isSelectedAll) StringsR.string.common_filter_button_clear else StringsR.string.common_filter_button_select_all
            )
            name.setOnClickListener {
                // With a null listener the click does nothing.
                listener?.invoke()
            }
        }
    }
}

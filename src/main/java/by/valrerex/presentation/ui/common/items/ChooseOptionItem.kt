/*
 * Renders one status row with its name and shows the selector mark only when the row's status
 * equals rightStatus, the selected value given when the item was built.
 */
package by.valrerex.presentation.ui.common.items

import android.view.LayoutInflater
import android.view.ViewGroup
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemChooseOptionBinding
import by.valrerex.presentation.viewstate.common.ChooseOptionViewState
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseListItem

class ChooseOptionItem(
    override val viewState: ChooseOptionViewState.SettingsStatus,
    var rightStatus: Int
) : BaseListItem<ItemChooseOptionBinding, ChooseOptionViewState.SettingsStatus> {

    override val viewId: Int
        get() = R.layout.item_choose_option

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        attachToParent: Boolean
    ) -> ItemChooseOptionBinding
        get() = ItemChooseOptionBinding::inflate

    override fun renderView(binding: ItemChooseOptionBinding, positionInAdapter: Int) {
        binding.name.text = viewState.name
        binding.selector.show(viewState.status == rightStatus)
    }

    override fun areContentsTheSame(oldItem: BaseListItem<*, ChooseOptionViewState.SettingsStatus>): Boolean {
        // Items with equal view states still count as changed when rightStatus differs, for
        // example old 2 and new 3, so the diff rebinds rows after a selection; an old item that is
        // not a ChooseOptionItem gives false.
        return super.areContentsTheSame(oldItem) && (oldItem as? ChooseOptionItem)?.rightStatus == rightStatus
    }
}

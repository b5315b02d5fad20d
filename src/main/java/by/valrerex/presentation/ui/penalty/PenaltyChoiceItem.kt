/*
 * Renders one selectable option as a list row. The adapter inflates item_penalty_mode_selector
 * through bindingInflater, and renderView puts the label on the button. Each tap hands the row's
 * own view state back to the callback, so one class serves any choice type VS.
 */
package by.valrerex.presentation.ui.penalty

import android.view.LayoutInflater
import android.view.ViewGroup
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemPenaltyModeSelectorBinding
import com.ixdezo.ui.material.adapter.recycler.BaseListItem

/** A choice of the penalty selectors (a game mode, a stake): one button with its [label]. */
class PenaltyChoiceItem<VS>(
    override val viewState: VS,
    private val label: String,
    private val onClick: (VS) -> Unit,
) : BaseListItem<ItemPenaltyModeSelectorBinding, VS> {

    override val viewId: Int
        get() = R.layout.item_penalty_mode_selector

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemPenaltyModeSelectorBinding
        get() = ItemPenaltyModeSelectorBinding::inflate

    override fun renderView(binding: ItemPenaltyModeSelectorBinding, positionInAdapter: Int) {
        binding.button.text = label
        binding.button.setOnClickListener { onClick(viewState) }
    }
}

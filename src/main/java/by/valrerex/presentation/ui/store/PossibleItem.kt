/*
 * Renders one guaranteed-item reward row in a list. It supplies its layout id and binding inflater
 * to BaseListItem, and renderView fills the bound views from the wrapped view state: the
 * currency's small icon, sized by currency type, and the drop chance as a percent label.
 */
package by.valrerex.presentation.ui.store

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemPossibleRewardBinding
import by.valrerex.presentation.extensions.getDrawableById
import by.valrerex.presentation.viewstate.profile.BalanceViewState
import by.valrerex.presentation.viewstate.store.AdditionalReward
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.decimalFormat
import com.ixdezo.ui.material.adapter.recycler.BaseListItem

class PossibleItem(
    override val viewState: AdditionalReward.GuaranteedItemsViewState
) : BaseListItem<ItemPossibleRewardBinding, AdditionalReward.GuaranteedItemsViewState> {
    override val viewId: Int
        get() = R.layout.item_possible_reward
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemPossibleRewardBinding
        get() = ItemPossibleRewardBinding::inflate

    /**
     * Sets the icon size, the image and the label on every call, so a reused binding shows only
     * this item's values.
     */
    override fun renderView(binding: ItemPossibleRewardBinding, positionInAdapter: Int) {
        val icon = this.viewState.currency.smallIconRes
        // Coin and BuffDust count as coins here; every other currency takes the 32dp branch below.
        val isCoins =
            viewState.currency is BalanceViewState.Currency.Coin || viewState.currency is BalanceViewState.Currency.BuffDust
        // The drop chance is formatted with the "0.#" pattern and suffixed with a percent sign
        // before it is shown in tvLabel.
        val chance = this.viewState.dropChance.decimalFormat("0.#") + "%"

        // Coin-like currencies get a slightly smaller icon
        binding.ivReward.layoutParams =
            if (isCoins) LinearLayout.LayoutParams(
                binding.root.context.convertDpToPx(28),
                binding.root.context.convertDpToPx(28)
            ) else LinearLayout.LayoutParams(
                binding.root.context.convertDpToPx(32),
                binding.root.context.convertDpToPx(32)
            )
        binding.ivReward.setImageDrawable(
            binding.root.context.getDrawableById(icon)
        )
        binding.tvLabel.text = chance
    }
}

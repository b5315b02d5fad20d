/*
 * Shows one filter option row with its name and a selector mark. The mark is shown when the option
 * matches the selectedId given to the constructor.
 */
package by.valrerex.presentation.ui.paid_promotion.item

import android.view.LayoutInflater
import android.view.ViewGroup
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemChooseOptionBinding
import by.valrerex.presentation.viewstate.paid_promotion.FilterItemViewState
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseListItem

class PaidPromotionFilterItem(
    override val viewState: FilterItemViewState,
    private val selectedId: Long
) : BaseListItem<ItemChooseOptionBinding, FilterItemViewState> {

    override val viewId: Int
        get() = R.layout.item_choose_option
    override val bindingInflater: (layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) -> ItemChooseOptionBinding
        get() = ItemChooseOptionBinding::inflate

    override fun renderView(
        binding: ItemChooseOptionBinding,
        positionInAdapter: Int
    ) {
        with(binding) {
            name.text = viewState.name

            // With non-empty fractions, only their auctionIds are matched. For example, fractions
            // 5 and 7 with selectedId 7 show the selector even when viewState.id is 3. When
            // fractions are null or empty, the row's own id is compared instead.
            viewState.fractions?.takeIf { it.isNotEmpty() }?.let {
                selector.show(it.firstOrNull { fr ->
                    fr.auctionId == selectedId
                } != null)
            } ?: selector.show(viewState.id == selectedId)
        }
    }
}

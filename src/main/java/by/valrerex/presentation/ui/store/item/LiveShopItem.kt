/*
 * Renders a live-shop store row by binding a LiveShop view state into the item_store_live_shop
 * layout, filling the separator, group description and title from the state's fields.
 */
package by.valrerex.presentation.ui.store.item

import android.view.LayoutInflater
import android.view.ViewGroup

import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemStoreLiveShopBinding
import by.valrerex.presentation.viewstate.store.BaseStoreItemViewState

import com.ixdezo.ui.comon.show

class LiveShopItem(
    override val viewState: BaseStoreItemViewState.LiveShop
) : BaseStoreItem<ItemStoreLiveShopBinding>(viewState) {

    override val viewId: Int
        get() = R.layout.item_store_live_shop

    override fun renderView(binding: ItemStoreLiveShopBinding, positionInAdapter: Int) {
        // The separator is hidden on the row that ends a group, so groups have no trailing
        // divider.
        binding.separator.show(!viewState.isGroupEnd)
        // A null or empty description hides the view, while the text is still assigned below.
        binding.tvGroupDescription.show(!viewState.groupDescription.isNullOrEmpty())
        binding.tvGroupDescription.text = viewState.groupDescription
        // Once hasPurchase is true, a fixed string replaces the restriction text.
        binding.tvTitle.text = when {
            viewState.hasPurchase -> {
                binding.root.context.getString(
                    com.ixdezo.legacy.strings.R.string.shop_live_group_already_bought_max
                )
            }
            else -> viewState.restriction
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemStoreLiveShopBinding
        get() = ItemStoreLiveShopBinding::inflate
}

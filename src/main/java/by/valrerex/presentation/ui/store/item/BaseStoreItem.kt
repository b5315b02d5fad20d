/*
 * Builds store list rows through a sealed base that ties each row to a BaseStoreItemViewState; the
 * companion factory picks the concrete row type from the view state's subtype.
 */
package by.valrerex.presentation.ui.store.item

import androidx.viewbinding.ViewBinding

import by.valrerex.presentation.viewstate.store.BaseStoreItemViewState

import com.ixdezo.ui.material.adapter.recycler.BaseListItem

sealed class BaseStoreItem<B : ViewBinding>(
    override val viewState: BaseStoreItemViewState
) : BaseListItem<B, BaseStoreItemViewState> {

    companion object {
        const val MIN_ANIM_DELAY = 2000L
        const val MAX_ANIM_DELAY = 6000L

        /**
         * The when is exhaustive over the three view-state subtypes; Left and Right rows receive
         * the click listener and animation flag, while LiveShop rows are built from the state
         * alone.
         */
        fun newInstance(
            viewState: BaseStoreItemViewState,
            actionClickListener: (BaseStoreItemViewState) -> Unit,
            showAnimation: Boolean
        ): BaseStoreItem<*> = when (viewState) {
            is BaseStoreItemViewState.Left ->
                StoreItemLeft(viewState, actionClickListener, showAnimation)
            is BaseStoreItemViewState.Right ->
                StoreItemRight(viewState, actionClickListener, showAnimation)
            is BaseStoreItemViewState.LiveShop ->
                LiveShopItem(viewState)
        }
    }
}

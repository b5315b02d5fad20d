package by.valrerex.presentation.viewstate.store

import android.os.Parcelable
import by.valrerex.domain.models.store.ShopCardType
import by.valrerex.presentation.viewstate.profile.BalanceViewState
import kotlinx.parcelize.Parcelize

/**
 * When built by StoreBuyBoxViewStateMapper, possibleItems always contains receivedItem's currency,
 * appended last if the box did not list it.
 */
@Parcelize
data class BuyBoxViewState(
    val showRoulette: Boolean,
    val boxName: String,
    val additionalRewards: List<AdditionalReward.GuaranteedItemsViewState>,
    val possibleItems: List<BalanceViewState.Currency>, // list of items in box
    val type: ShopCardType,
    val receivedItem: BalanceViewState.Currency,
    val receivedItemName: String, // item name, or the currency symbol when the item has no name
    val shopAnimation: String?,
    val isShopPurchase: Boolean,
) : Parcelable

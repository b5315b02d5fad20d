/*
 * Builds the view state for a bought box from the purchase result and the store card that was
 * tapped. Each currency group goes through the injected currency mapper. The card supplies the
 * name and type, the purchase supplies the items, rewards and animation, and the result is always
 * marked as a shop purchase.
 */
package by.valrerex.presentation.viewstate.store

import by.valrerex.domain.models.store.BuyShop
import by.valrerex.domain.models.store.PossibleItems
import by.valrerex.domain.models.store.ShopCardType
import by.valrerex.presentation.viewstate.common.CommonCurrencyGroupToBalanceViewStateCurrencyMapper
import by.valrerex.presentation.viewstate.profile.BalanceViewState
import javax.inject.Inject

class StoreBuyBoxViewStateMapper @Inject constructor(
    private val commonCurrencyGroupToBalanceViewStateCurrencyMapper: CommonCurrencyGroupToBalanceViewStateCurrencyMapper
) {

    fun invoke(entity: BuyShop, args: StoreCardViewState): BuyBoxViewState {
        val receivedItemCurrency =
            commonCurrencyGroupToBalanceViewStateCurrencyMapper.invoke(entity.receivedItem.currency)
        val receivedItem = entity.receivedItem

        // Comparison uses the domain currencies before mapping, so a match depends on equality of
        // the domain values.
        var containsWon = false
        val currencies = mutableListOf<BalanceViewState.Currency>()
        for (possibleItem in entity.possibleItems) {
            if (possibleItem.currency == entity.receivedItem.currency) {
                containsWon = true
            }
            currencies.add(commonCurrencyGroupToBalanceViewStateCurrencyMapper.invoke(possibleItem.currency))
        }
        // make sure the received item is among the shown items
        if (!containsWon) {
            // Added at the end only when missing: possible items [A, B] with received C give [A,
            // B, C]. Duplicate possible items are kept.
            currencies.add(receivedItemCurrency)
        }
        // The roulette plays only for LOOTBOX cards that also request the selection animation.
        val showRoulette = args.type == ShopCardType.LOOTBOX && entity.showSelectionAnimation
        return BuyBoxViewState(
            showRoulette = showRoulette,
            boxName = args.name,
            additionalRewards = entity.additionalRewards.map { mapAdditionalRewards(it) },
            possibleItems = currencies,
            type = args.type,
            receivedItem = receivedItemCurrency,
            receivedItemName = receivedItem.name ?: receivedItemCurrency.currencySymbol,
            shopAnimation = entity.shopAnimation,
            isShopPurchase = true
        )
    }

    /**
     * The text of a guaranteed reward comes from its amount, and the drop chance is passed on even
     * when it is null.
     */
    private fun mapAdditionalRewards(item: PossibleItems): AdditionalReward.GuaranteedItemsViewState {
        return AdditionalReward.GuaranteedItemsViewState(
            amount = item.amount,
            currency = commonCurrencyGroupToBalanceViewStateCurrencyMapper.invoke(item.currency),
            dropChance = item.dropChance
        )
    }
}

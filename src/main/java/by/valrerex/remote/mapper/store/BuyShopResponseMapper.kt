/*
 * Converts a shop purchase response into the domain BuyShop result. The content entries are
 * scanned several times for the first one flagged with showSelectionAnimation. That entry supplies
 * the received item and the possible items, and every unflagged entry becomes an additional
 * reward. Each loot box item goes through mapItem, which passes the amount and currency together
 * to the currency group mapper.
 */
package by.valrerex.remote.mapper.store

import by.valrerex.domain.models.store.BuyShop
import by.valrerex.domain.models.store.PossibleItems

import com.ixdezo.api.v2.shemas.shop.BuyShopItemResponseSchemaBuyShopItemResponseSchema
import com.ixdezo.api.v2.shemas.shop.LootBoxItemSchema
import com.ixdezo.mapping.CurrencyTypeWithGroupSchemaToCommonCurrencyGroupMapper
import com.ixdezo.mapping.Mapper

import javax.inject.Inject

class BuyShopResponseMapper @Inject constructor(
    private val currencyTypeWithGroupSchemaToCommonCurrencyGroupMapper: CurrencyTypeWithGroupSchemaToCommonCurrencyGroupMapper,
) : Mapper<BuyShopItemResponseSchemaBuyShopItemResponseSchema, BuyShop> {
    // The main item is the first one shown with the selection animation, otherwise the first item.
    override fun invoke(from: BuyShopItemResponseSchemaBuyShopItemResponseSchema): BuyShop {
        return BuyShop(
            receivedItem = from.content.firstOrNull {
                it.showSelectionAnimation
            }?.let {
                mapItem(it.receivedItem)
            } ?: run {
                // Throws NoSuchElementException when content is empty. Here no item is animated,
                // so this same first item also shows up in additionalRewards.
                mapItem(from.content.first().receivedItem)
            },
            possibleItems = from.content.firstOrNull {
                it.showSelectionAnimation
            }?.possibleItems?.map {
                mapItem(it)
            } ?: run { from.content.first().possibleItems.map { mapItem(item = it) } },
            additionalRewards = from.content.filterNot {
                it.showSelectionAnimation
            }.map {
                mapItem(it.receivedItem)
            },
            shopAnimation = from.openAnimation,
            showSelectionAnimation = from.content.firstOrNull {
                it.showSelectionAnimation
            }?.showSelectionAnimation ?: false
        )
    }

    /**
     * The currency mapper gets the pair of amount and currency, not the currency alone.
     */
    private fun mapItem(item: LootBoxItemSchema): PossibleItems = PossibleItems(
        amount = item.amount,
        name = item.name,
        currency = currencyTypeWithGroupSchemaToCommonCurrencyGroupMapper(
            item.amount to item.currency,
        ),
        dropChance = item.dropChance,
    )
}

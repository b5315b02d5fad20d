/*
 * Turns a box purchase response into a BuyBox. The received item and every possible item go
 * through the same item mapping, so both have one shape, and the open animation is passed through
 * unchanged.
 */
package by.valrerex.remote.mapper.store

import by.valrerex.domain.models.store.BuyBox
import by.valrerex.domain.models.store.PossibleItems

import com.ixdezo.api.v2.responses.store.BuyBoxResponse
import com.ixdezo.api.v2.responses.store.PossibleItemResponse
import com.ixdezo.mapping.CurrencyTypeWithGroupSchemaToCommonCurrencyGroupMapper
import com.ixdezo.mapping.Mapper

import javax.inject.Inject

class BuyBoxResponseMapper @Inject constructor(
    private val currencyTypeWithGroupSchemaToCommonCurrencyGroupMapper: CurrencyTypeWithGroupSchemaToCommonCurrencyGroupMapper
) : Mapper<BuyBoxResponse, BuyBox> {
    override fun invoke(from: BuyBoxResponse) = BuyBox(
        receivedItem = mapItem(from.receivedItem),
        possibleItems = from.possibleItems.map(::mapItem),
        openAnimation = from.openAnimation
    )

    private fun mapItem(item: PossibleItemResponse) = PossibleItems(
        amount = item.amount,
        currency = currencyTypeWithGroupSchemaToCommonCurrencyGroupMapper(
            item.amount to item.currency
        ),
        dropChance = item.dropChance
    )
}

/*
 * Converts an opened loot box response into OpenLootBoxData. Each possible item's type and the
 * received item's type go through StringToCurrencyEnumMapper, the possible items keep their order,
 * and the other fields are copied.
 */
package com.ixdezo.challenges.mapper

import com.ixdezo.api.v2.shemas.lootboxes.OpenLootBoxContentSchema
import com.ixdezo.challenges.model.OpenLootBoxData
import com.ixdezo.mapping.Mapper
import com.ixdezo.mapping.StringToCurrencyEnumMapper
import javax.inject.Inject

class OpenLootBoxResponseMapper @Inject constructor(
    private val currencyMapper: StringToCurrencyEnumMapper,
) : Mapper<OpenLootBoxContentSchema, OpenLootBoxData> {
    override fun invoke(from: OpenLootBoxContentSchema) = OpenLootBoxData(
        showRoulette = from.showRoulette,
        boxName = from.boxName,
        possibleItems = from.possibleItems.map { currencyMapper(it.type) },
        receivedItem = currencyMapper(from.receivedItem.type),
        receivedItemName = from.receivedItemName,
    )
}

/*
 * Describes a loot box opening: its name, the possible items and the received item.
 */
package com.ixdezo.challenges.model

import com.ixdezo.model.balance.CurrencyEnum

data class OpenLootBoxData(
    val showRoulette: Boolean,
    val boxName: String,
    val possibleItems: List<CurrencyEnum>,
    val receivedItem: CurrencyEnum,
    val receivedItemName: String,
)

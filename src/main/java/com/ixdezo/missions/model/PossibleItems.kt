/*
 * Describes one possible reward item: an amount of a currency group and its drop chance.
 */
package com.ixdezo.missions.model

import com.ixdezo.model.balance.CurrencyGroup

data class PossibleItems(
    val amount: Long,
    val currency: CurrencyGroup,
    val dropChance: Float
)

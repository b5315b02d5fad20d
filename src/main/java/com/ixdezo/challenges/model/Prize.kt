/*
 * Models a prize as exactly one of three variants (none, a loot box or a currency amount), so a
 * `when` over it can be exhaustive.
 */
package com.ixdezo.challenges.model

import com.ixdezo.model.balance.CurrencyGroup

sealed interface Prize {
    data object None : Prize
    data class LootBox(
        val img: String,
        val userLootBoxId: Int,
        val name: String,
        val isOpened: Boolean
    ) : Prize
    data class Currency(
        val amount: Int,
        val currency: CurrencyGroup
    ) : Prize
}

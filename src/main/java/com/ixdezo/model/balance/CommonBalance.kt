/*
 * Balance models. A currency balance implements CommonBalance. A buff balance mirrors its amount
 * but does not implement the interface.
 */
package com.ixdezo.model.balance

import com.ixdezo.model.Sport

/** A balance of one currency: how much there is and of what. */
interface CommonBalance {
    val amount: Long
    val currency: CurrencyGroup
}

/**
 * amount reports balance alone; reservedBalance is kept separately.
 */
data class CurrencyBalance(
    val balance: Long,
    override val currency: CurrencyGroup,
    val reservedBalance: Long,
    val name: String?,
) : CommonBalance {
    override val amount: Long get() = balance
}

data class BuffBalance(
    val name: String?,
    val balance: Long,
    val currency: BuffCurrency,
    val buffSection: BuffSection?,
    val description: String?,
    val restriction: String?,
    val sport: Sport?,
) {
    val amount: Long get() = balance
}

package com.ixdezo.model.balance

/** A currency with the balance group it is kept in. */
data class CurrencyGroup(
    val type: CurrencyEnum,
    val group: BalanceGroup,
)

/** A buff currency with its group. */
data class BuffBalanceGroup(
    val type: BuffCurrency,
    val group: BuffsGroup,
)

/**
 * An amount of a plain currency or of a buff, e.g. a price or a reward.
 */
sealed class CommonCurrencyGroup {
    abstract val amount: Long

    data class Currency(override val amount: Long, val currency: CurrencyGroup) : CommonCurrencyGroup()

    data class Buff(override val amount: Long, val currency: BuffBalanceGroup) : CommonCurrencyGroup()
}

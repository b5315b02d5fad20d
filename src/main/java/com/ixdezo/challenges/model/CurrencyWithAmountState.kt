/*
 * Immutable integer amount tagged with a CurrencyEnum value.
 */
package com.ixdezo.challenges.model

import com.ixdezo.model.balance.CurrencyEnum

data class CurrencyWithAmountState(
    val amount: Int,
    val currency: CurrencyEnum
)

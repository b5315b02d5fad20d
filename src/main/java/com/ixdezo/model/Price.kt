package com.ixdezo.model

import com.ixdezo.model.balance.CurrencyGroup

/** An amount of one currency. */
data class Price(
    val amount: Long,
    val currency: CurrencyGroup,
)

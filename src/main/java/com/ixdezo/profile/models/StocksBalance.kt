/*
 * Stock holdings: their total value in one currency, and how many are held.
 */
package com.ixdezo.profile.models

import com.ixdezo.model.balance.Currency

data class StocksBalance(
    val totalBalance: Long,
    val totalBalanceCurrency: Currency,
    val totalStocksAmount: Int,
)

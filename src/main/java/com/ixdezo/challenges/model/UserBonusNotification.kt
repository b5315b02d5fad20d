/*
 * Carries a bonus amount together with the currency it is in.
 */
package com.ixdezo.challenges.model

import com.ixdezo.model.balance.CurrencyEnum

data class UserBonusNotification(
    val amount: Int,
    val currency: CurrencyEnum
)

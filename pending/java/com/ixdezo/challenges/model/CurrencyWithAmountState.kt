/*
 * Immutable value pairing an integer amount with a CurrencyEnum, compared field by field.
 */
package java.com.ixdezo.challenges.model

import com.ixdezo.model.balance.CurrencyEnum

data class CurrencyWithAmountState(
    val amount: Int,
    val currency: CurrencyEnum,
)

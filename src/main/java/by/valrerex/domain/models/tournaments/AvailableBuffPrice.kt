/*
 * Prices a buff as an amount in one currency group for a target type, with optional start and end
 * dates.
 */
package by.valrerex.domain.models.tournaments

import com.ixdezo.model.balance.CurrencyGroup

import java.util.Date

data class AvailableBuffPrice(
    val currency: CurrencyGroup,
    val amount: Int,
    val targetType: AvailableBuffTargetType,
    val startDate: Date?,
    val endDate: Date?,
)

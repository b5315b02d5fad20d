/*
 * A price: a currency group and amount, plus a target type and an optional date window.
 */
package com.example.buff_timeline.model

import com.ixdezo.model.balance.CurrencyGroup
import java.util.Date

data class AvailableBuffPrice(
    val currency: CurrencyGroup,
    val amount: Long,
    val targetType: AvailableBuffTargetType,
    val startDate: Date?,
    val endDate: Date?,
)

/*
 * Pairs a buff amount, held as a Long, with its balance group.
 */
package by.valrerex.domain.models.tournaments

import com.ixdezo.model.balance.BuffBalanceGroup

data class BuffWithGroup(
    val amount: Long,
    val currency: BuffBalanceGroup,
)

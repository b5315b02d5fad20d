/*
 * Holds one buff the user may activate: its balance group, current and next price lists, whether
 * activation is allowed and why not, and the users it can target.
 */
package by.valrerex.domain.models.tournaments

import com.ixdezo.model.SimpleUser
import com.ixdezo.model.balance.BuffBalanceGroup

data class AvailableBuff(
    val currency: BuffBalanceGroup,
    val activationPrice: List<AvailableBuffPrice>,
    val nextPrice: List<AvailableBuffPrice>,
    val description: String?,
    val canActivate: Boolean,
    val cantActivateReason: String?,
    val possibleTargetUsers: List<SimpleUser>,
    val name: String?,
)

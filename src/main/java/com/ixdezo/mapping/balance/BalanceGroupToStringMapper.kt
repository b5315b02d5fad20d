/*
 * Gives a BalanceGroup's server code; for example, Coins gives "COINS".
 */
package com.ixdezo.mapping.balance

import com.ixdezo.mapping.Mapper
import com.ixdezo.model.balance.BalanceGroup
import javax.inject.Inject

class BalanceGroupToStringMapper @Inject constructor() : Mapper<BalanceGroup, String> {
    override fun invoke(from: BalanceGroup): String = from.value
}

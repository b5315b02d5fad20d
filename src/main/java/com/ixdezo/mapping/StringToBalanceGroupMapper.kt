package com.ixdezo.mapping

import com.ixdezo.model.balance.BalanceGroup
import javax.inject.Inject

/**
 * Server balance group code to [BalanceGroup]; an unknown code gives [BalanceGroup.Unknown].
 */
class StringToBalanceGroupMapper @Inject constructor() : Mapper<String?, BalanceGroup> {
    override fun invoke(from: String?): BalanceGroup =
        BalanceGroup.entries.firstOrNull { it.value == from } ?: BalanceGroup.Unknown
}

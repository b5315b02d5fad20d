package com.ixdezo.profile.mapper

import com.ixdezo.mapping.Mapper
import com.ixdezo.model.balance.BalanceGroup
import com.ixdezo.model.balance.CurrencyBalance
import javax.inject.Inject

/**
 * Groups the balances by their balance group, groups in the order BalanceGroup declares them.
 */
class BalancesListToBalancesSortedMapMapper @Inject constructor() :
    Mapper<List<CurrencyBalance>, List<Pair<BalanceGroup, List<CurrencyBalance>>>> {
    override fun invoke(from: List<CurrencyBalance>): List<Pair<BalanceGroup, List<CurrencyBalance>>> =
        from.groupBy { it.currency.group }
            .toSortedMap(compareBy { it.ordinal })
            .toList()
}

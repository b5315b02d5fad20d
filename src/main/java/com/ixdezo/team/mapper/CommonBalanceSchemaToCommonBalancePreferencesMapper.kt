package com.ixdezo.team.mapper

import com.ixdezo.api.v2.shemas.CommonBalanceSchema
import com.ixdezo.mapping.Mapper
import com.ixdezo.team.CommonBalancePreferences
import com.ixdezo.team.TeamCurrencyGroupBalancePreferences
import javax.inject.Inject

/** A team balance as stored; a balance the server sends without a currency is stored without one. */
class CommonBalanceSchemaToCommonBalancePreferencesMapper @Inject constructor() :
    Mapper<CommonBalanceSchema, CommonBalancePreferences> {
    override fun invoke(from: CommonBalanceSchema): CommonBalancePreferences =
        CommonBalancePreferences.newBuilder()
            .setBalance(from.balance)
            .setName(from.name ?: "")
            .apply {
                from.currency?.let {
                    setCurrency(TeamCurrencyGroupBalancePreferences.newBuilder().setCurrency(it.type).setGroup(it.group))
                }
            }
            .build()
}

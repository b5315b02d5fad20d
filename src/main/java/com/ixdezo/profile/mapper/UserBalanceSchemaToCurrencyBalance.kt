/*
 * Converts a UserBalanceSchema into a CurrencyBalance, with its currency passed through the
 * injected group mapper.
 */
package com.ixdezo.profile.mapper

import com.ixdezo.api.v2.shemas.UserBalanceSchema
import com.ixdezo.mapping.CurrencyTypeWithGroupSchemaToCurrencyGroupMapper
import com.ixdezo.mapping.Mapper
import com.ixdezo.model.balance.CurrencyBalance
import javax.inject.Inject

class UserBalanceSchemaToCurrencyBalance @Inject constructor(
    private val currencyTypeWithGroupSchemaToCurrencyGroupMapper: CurrencyTypeWithGroupSchemaToCurrencyGroupMapper,
) : Mapper<UserBalanceSchema, CurrencyBalance> {
    override fun invoke(from: UserBalanceSchema): CurrencyBalance {
        // A null reservedBalance becomes 0L, and balance and name are copied unchanged.
        return CurrencyBalance(
            balance = from.balance,
            currency = currencyTypeWithGroupSchemaToCurrencyGroupMapper(from.currency),
            reservedBalance = from.reservedBalance ?: 0L,
            name = from.name,
        )
    }
}

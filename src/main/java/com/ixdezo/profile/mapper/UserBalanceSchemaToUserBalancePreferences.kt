/*
 * Converts a UserBalanceSchema into a UserBalancePreferences built through its builder, with the
 * currency type and group copied into a nested CurrencyGroupBalancePreferences.
 */
package com.ixdezo.profile.mapper

import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.ixdezo.api.v2.shemas.UserBalanceSchema
import com.ixdezo.mapping.Mapper
import com.ixdezo.profile.CurrencyGroupBalancePreferences
import com.ixdezo.profile.UserBalancePreferences
import javax.inject.Inject

class UserBalanceSchemaToUserBalancePreferences @Inject constructor(
) : Mapper<UserBalanceSchema, UserBalancePreferences> {
    override fun invoke(from: UserBalanceSchema): UserBalancePreferences {
        // A null reservedBalance is set as 0L, so a missing reserve and a zero reserve look the
        // same once mapped.
        return UserBalancePreferences
            .newBuilder()
            .setBalance(from.balance)
            .setCurrency(mapBalanceCurrencyPreferences(from.currency))
            .setReservedBalance(from.reservedBalance ?: 0L)
            .setName(from.name)
            .build()
    }

    /**
     * Returns the nested builder without calling build(), and the outer setCurrency receives that
     * builder.
     */
    private fun mapBalanceCurrencyPreferences(from: CurrencyTypeWithGroupSchema) =
        CurrencyGroupBalancePreferences
            .newBuilder()
            .setCurrency(from.type)
            .setGroup(from.group)
}

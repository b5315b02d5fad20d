/*
 * Turns a server currency schema's type and group codes into a CurrencyGroup by passing each code
 * to its own string mapper.
 */
package com.ixdezo.mapping

import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.ixdezo.model.balance.CurrencyGroup
import javax.inject.Inject

class CurrencyTypeWithGroupSchemaToCurrencyGroupMapper @Inject constructor(
    private val stringToCurrencyEnumMapper: StringToCurrencyEnumMapper,
    private val stringToBalanceGroupMapper: StringToBalanceGroupMapper,
) : Mapper<CurrencyTypeWithGroupSchema, CurrencyGroup> {
    /**
     * Neither code fails: an unknown type falls back to Currency.Unknown and an unknown group to
     * BalanceGroup.Unknown.
     */
    override fun invoke(from: CurrencyTypeWithGroupSchema): CurrencyGroup =
        CurrencyGroup(
            type = stringToCurrencyEnumMapper(from.type),
            group = stringToBalanceGroupMapper(from.group),
        )
}

/*
 * Resolves a currency schema that belongs to the buffs group into a BuffBalanceGroup made of a
 * buff type and a buff group.
 */
package com.ixdezo.mapping.buff

import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.ixdezo.mapping.Mapper
import com.ixdezo.model.balance.BuffBalanceGroup
import com.ixdezo.model.balance.BuffsGroup
import javax.inject.Inject

class CurrencyTypeWithGroupSchemaToBuffGroupMapper @Inject constructor(
    private val stringToBuffCurrencyMapper: StringToBuffCurrencyMapper,
) : Mapper<CurrencyTypeWithGroupSchema, BuffBalanceGroup> {
    /**
     * Unlike the plain currency mapper, this looks the type up among buffs only; an unmatched code
     * falls back to BuffCurrency.Unknown or BuffsGroup.Unknown.
     */
    override fun invoke(from: CurrencyTypeWithGroupSchema): BuffBalanceGroup =
        BuffBalanceGroup(
            type = stringToBuffCurrencyMapper(from.type),
            group = BuffsGroup.entries.firstOrNull { it.value == from.group } ?: BuffsGroup.Unknown,
        )
}

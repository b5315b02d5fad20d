/*
 * Maps one currency-with-amount schema to a BuffWithGroup, keeping the amount as is and converting
 * the currency through the injected CurrencyTypeWithGroupSchemaToBuffGroupMapper.
 * BuffsResponseToBuffsMapper applies it to every entry of both contestants' buff lists.
 */
package com.ixdezo.calendar.mapper.buff

import com.ixdezo.api.v2.responses.store.CurrencyWithAmountSchema
import com.ixdezo.calendar.model.buff.BuffWithGroup
import com.ixdezo.mapping.Mapper
import com.ixdezo.mapping.buff.CurrencyTypeWithGroupSchemaToBuffGroupMapper

import javax.inject.Inject

class CurrencyWithAmountSchemaToCommonBuffBalanceMapper @Inject constructor(
    private val currencyTypeWithGroupSchemaToBuffGroupMapper: CurrencyTypeWithGroupSchemaToBuffGroupMapper
) : Mapper<CurrencyWithAmountSchema, BuffWithGroup> {
    override fun invoke(from: CurrencyWithAmountSchema): BuffWithGroup {
        return BuffWithGroup(
            amount = from.amount,
            currency = currencyTypeWithGroupSchemaToBuffGroupMapper.invoke(from.currency)
        )
    }
}

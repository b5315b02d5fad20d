package com.ixdezo.mapping

import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.ixdezo.mapping.buff.CurrencyTypeWithGroupSchemaToBuffGroupMapper
import com.ixdezo.model.balance.BuffsGroup
import com.ixdezo.model.balance.CommonCurrencyGroup
import javax.inject.Inject

/**
 * An amount with its currency schema to a buff amount when the group is the buffs group, else to
 * a currency amount.
 */
class CurrencyTypeWithGroupSchemaToCommonCurrencyGroupMapper @Inject constructor(
    private val currencyGroupMapper: CurrencyTypeWithGroupSchemaToCurrencyGroupMapper,
    private val buffGroupMapper: CurrencyTypeWithGroupSchemaToBuffGroupMapper,
) : Mapper<Pair<Long, CurrencyTypeWithGroupSchema>, CommonCurrencyGroup> {
    override fun invoke(from: Pair<Long, CurrencyTypeWithGroupSchema>): CommonCurrencyGroup {
        val (amount, currency) = from
        return if (currency.group == BuffsGroup.Buffs.value) {
            CommonCurrencyGroup.Buff(amount, buffGroupMapper(currency))
        } else {
            CommonCurrencyGroup.Currency(amount, currencyGroupMapper(currency))
        }
    }
}

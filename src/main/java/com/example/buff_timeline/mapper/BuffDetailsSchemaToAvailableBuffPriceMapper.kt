/*
 * Maps a buff details schema to an AvailableBuffPrice. The nested currency goes through the
 * injected currency-group mapper, the target type string becomes an enum, and amount and dates are
 * passed through as they are.
 */
package com.example.buff_timeline.mapper

import com.ixdezo.api.v2.shemas.fanclub.BuffDetailsSchema
import com.ixdezo.mapping.CurrencyTypeWithGroupSchemaToCurrencyGroupMapper
import com.ixdezo.mapping.Mapper
import com.ixdezo.model.balance.BalanceGroup
import com.ixdezo.model.balance.Currency
import com.ixdezo.model.balance.CurrencyGroup
import com.example.buff_timeline.model.AvailableBuffPrice
import com.example.buff_timeline.model.AvailableBuffTargetType

import javax.inject.Inject

class BuffDetailsSchemaToAvailableBuffPriceMapper @Inject constructor(
    private val currencyTypeWithGroupSchemaToCurrencyGroupMapper: CurrencyTypeWithGroupSchemaToCurrencyGroupMapper
) : Mapper<BuffDetailsSchema, AvailableBuffPrice> {

    override fun invoke(from: BuffDetailsSchema): AvailableBuffPrice {
        // A null currency schema, or a null result from the mapper, falls back to Unknown currency
        // with an Unknown balance group, so the price never lacks a currency.
        val currency = from.currency?.let { currencySchema ->
            currencyTypeWithGroupSchemaToCurrencyGroupMapper(currencySchema)
        } ?: CurrencyGroup(Currency.Unknown, BalanceGroup.Unknown)

        return AvailableBuffPrice(
            currency = currency,
            amount = from.amount,
            targetType = mapTargetType(from.targetType),
            startDate = from.startDate,
            endDate = from.endDate
        )
    }

    /**
     * Only the exact uppercase strings PERSONAL and OTHER_USER match, so "personal" or null gives
     * Unknown.
     */
    private fun mapTargetType(targetType: String?) = when (targetType) {
        "PERSONAL" -> AvailableBuffTargetType.Personal
        "OTHER_USER" -> AvailableBuffTargetType.OtherUser
        else -> AvailableBuffTargetType.Unknown
    }
}

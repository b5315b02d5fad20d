/*
 * Converts a buff balance schema into the BuffBalance model. It copies the plain fields directly
 * and passes the coded fields to injected mappers.
 */
package com.example.buff_timeline.mapper

import com.ixdezo.api.v2.shemas.BuffBalanceSchema
import com.ixdezo.mapping.IntToSportMapper
import com.ixdezo.mapping.Mapper
import com.ixdezo.mapping.buff.StringToBuffCurrencyMapper
import com.ixdezo.mapping.buff.StringToBuffSectionMapper
import com.ixdezo.model.balance.BuffBalance

import javax.inject.Inject

class BuffBalanceSchemaToBuffBalanceMapper @Inject constructor(
    private val stringToBuffBalanceMapper: StringToBuffCurrencyMapper,
    private val stringToBuffSectionMapper: StringToBuffSectionMapper,
    private val intToSportMapper: IntToSportMapper,
) : Mapper<BuffBalanceSchema, BuffBalance> {

    override fun invoke(from: BuffBalanceSchema): BuffBalance {
        // Currency is always mapped from its type string. buffSection and sportId stay null when
        // absent, otherwise they are mapped.
        return BuffBalance(
            name = from.name,
            balance = from.balance,
            currency = stringToBuffBalanceMapper(from.currency.type),
            buffSection = from.buffSection?.let { stringToBuffSectionMapper(it) },
            description = from.description,
            restriction = from.restriction,
            sport = from.sportId?.let { intToSportMapper(it) },
        )
    }
}

/*
 * Turns a fan-club buffs response into the domain Buffs model. Slot counts and the caller's
 * available buff count are copied as they are, and each contestant's buff list is converted item
 * by item through the injected currency-with-amount mapper.
 */
package by.valrerex.remote.mapper.tournament

import by.valrerex.domain.models.tournaments.Buffs

import com.ixdezo.api.v2.responses.fanclub.BuffsResponse
import com.ixdezo.mapping.Mapper

import javax.inject.Inject

class BuffsResponseMapper @Inject constructor(
    private val currencyWithAmountSchemaToCommonBuffBalanceMapper: CurrencyWithAmountSchemaToCommonBuffBalanceMapper
) : Mapper<BuffsResponse, Buffs> {

    override fun invoke(from: BuffsResponse): Buffs = with(from) {
        // A null contestant buff list stays null rather than becoming empty, and a present list
        // keeps its order with one mapped entry per schema.
        Buffs(
            contestant1BuffSlots = contestant1BuffSlots,
            contestant2BuffSlots = contestant2BuffSlots,
            contestant1Buffs = contestant1Buffs?.map { schema -> currencyWithAmountSchemaToCommonBuffBalanceMapper(schema) },
            contestant2Buffs = contestant2Buffs?.map { schema -> currencyWithAmountSchemaToCommonBuffBalanceMapper(schema) },
            yourAvailableBuffsCount = yourAvailableBuffsCount
        )
    }
}

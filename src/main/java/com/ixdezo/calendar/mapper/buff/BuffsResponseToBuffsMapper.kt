/*
 * Converts a fan-club buffs response into the calendar Buffs model, copying slot counts and the
 * available-buffs count unchanged and turning each contestant's buff list into BuffWithGroup items
 * through the injected currency mapper.
 */
package com.ixdezo.calendar.mapper.buff

import com.ixdezo.api.v2.responses.fanclub.BuffsResponse
import com.ixdezo.calendar.model.buff.Buffs
import com.ixdezo.mapping.Mapper

import javax.inject.Inject

class BuffsResponseToBuffsMapper @Inject constructor(
    private val currencyWithAmountSchemaToCommonBuffBalanceMapper: CurrencyWithAmountSchemaToCommonBuffBalanceMapper
) : Mapper<BuffsResponse, Buffs> {
    override fun invoke(from: BuffsResponse): Buffs {
        val left = from.contestant1BuffSlots
        val right = from.contestant2BuffSlots
        // A null list from the response stays null instead of becoming an empty list.
        val leftAvailableBuffs = from.contestant1Buffs?.map(currencyWithAmountSchemaToCommonBuffBalanceMapper::invoke)
        val rightAvailableBuffs = from.contestant2Buffs?.map(currencyWithAmountSchemaToCommonBuffBalanceMapper::invoke)
        return Buffs(
            contestant1BuffSlots = left,
            contestant2BuffSlots = right,
            contestant1Buffs = leftAvailableBuffs,
            contestant2Buffs = rightAvailableBuffs,
            yourAvailableBuffsCount = from.yourAvailableBuffsCount
        )
    }
}

/*
 * Turns a list of available buff schemas into timeline rows for display. Input is sorted by
 * activation start. Each buff becomes one AvailableTimelineBuff, and Decorator rows are inserted
 * at the top and at the boundary between already-started and future buffs. An empty input produces
 * a single Empty row.
 */
package com.example.buff_timeline.mapper

import com.ixdezo.api.v2.shemas.fanclub.AvailableBuffResponseSchema
import com.ixdezo.mapping.Mapper
import com.ixdezo.mapping.SimpleUserResponseToSimpleUserMapper
import com.ixdezo.mapping.buff.CurrencyTypeWithGroupSchemaToBuffGroupMapper
import com.example.buff_timeline.model.BaseTimelineBuff

import java.util.Calendar

import javax.inject.Inject

class AvailableBuffResponseSchemaToAvailableBuffMapper @Inject constructor(
    private val currencyTypeWithGroupSchemaToBuffGroupMapper: CurrencyTypeWithGroupSchemaToBuffGroupMapper,
    private val simpleUserResponseMapper: SimpleUserResponseToSimpleUserMapper,
) : Mapper<List<AvailableBuffResponseSchema>, List<BaseTimelineBuff>> {

    /**
     * Orders buffs by ascending activationStartDate.
     */
    private val comparator = Comparator<AvailableBuffResponseSchema> { first, second ->
        first.activationStartDate.compareTo(second.activationStartDate)
    }

    override fun invoke(from: List<AvailableBuffResponseSchema>): List<BaseTimelineBuff> {
        val result = mutableListOf<BaseTimelineBuff>()

        // An empty list still yields one row, so the timeline always has content.
        if (from.isEmpty()) {
            result.add(BaseTimelineBuff.Empty)
            return result
        }

        val sortedList = from.sortedWith(comparator)

        // Example with starts at now−2h, now−1h and now+1h: Decorator(true, end of first), A, B,
        // Decorator(false, start of third), C.
        sortedList.mapIndexed { index, timelineBuff ->
            if (index == 0) {
                // The first row's decorator shows the earliest buff's end date. It is available if
                // that buff has already started.
                result.add(
                    BaseTimelineBuff.Decorator(
                        isAvailable = timelineBuff.activationStartDate.before(Calendar.getInstance().time),
                        date = sortedList[index].activationEndDate,
                    )
                )
            } else if (sortedList[index - 1].activationStartDate.before(Calendar.getInstance().time)
                && sortedList[index].activationStartDate.after(Calendar.getInstance().time)
            ) {
                // Inserted once, between the last started buff and the first future buff. It
                // carries the future buff's start date.
                result.add(
                    BaseTimelineBuff.Decorator(
                        isAvailable = false,
                        date = sortedList[index].activationStartDate,
                    )
                )
            }

            // Buffs that have not started yet are disabled. Null text fields become empty strings,
            // and rows start collapsed.
            result.add(
                BaseTimelineBuff.AvailableTimelineBuff(
                    currency = currencyTypeWithGroupSchemaToBuffGroupMapper(timelineBuff.currency),
                    description = timelineBuff.description.orEmpty(),
                    canActivate = timelineBuff.canActivate,
                    cantActivateReason = timelineBuff.cantActivateReason.orEmpty(),
                    possibleTargetUsers = timelineBuff.possibleTargetUsers.map { simpleUserResponseMapper(it) },
                    isDisabled = timelineBuff.activationStartDate.after(Calendar.getInstance().time),
                    name = timelineBuff.name.orEmpty(),
                    activationEndDate = timelineBuff.activationEndDate,
                    activationStartDate = timelineBuff.activationStartDate,
                    expandedState = false,
                ),
            )
        }

        return result
    }
}

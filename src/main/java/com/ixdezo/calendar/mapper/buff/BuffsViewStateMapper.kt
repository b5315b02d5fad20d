/*
 * Builds the buffs view state for a calendar event from the Buffs model. invoke picks the
 * before-match state when the event date is later than the current time, and the after-match state
 * otherwise, including when the date is null. Both states get their lists from getContestantList,
 * which turns each buff into a filled entry and can pad with null entries up to the contestant's
 * slot count. Padding always happens before the match, and after it only when the event is not
 * complete. A null availability flag becomes false.
 */
package com.ixdezo.calendar.mapper.buff

import com.ixdezo.calendar.model.buff.BuffWithGroup
import com.ixdezo.calendar.model.buff.Buffs
import com.ixdezo.calendar.model.buff.BuffsViewState
import com.ixdezo.calendar.model.buff.CalendarBuffViewState

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

class BuffsViewStateMapper @Inject constructor() {
    fun invoke(eventDate: Date?, isComplete: Boolean, entity: Buffs, isBuffAvailable: Boolean?): BuffsViewState {
       return if (eventDate != null && eventDate.after(Calendar.getInstance().time)) {
            mapBuffsBeforeMatch(entity = entity, isBuffAvailable = isBuffAvailable ?: false)
        } else {
            mapBuffsAfterMatch(entity = entity, isComplete = isComplete, isBuffAvailable = isBuffAvailable ?: false)
        }
    }

    private fun mapBuffsAfterMatch(
        entity: Buffs, isComplete: Boolean, isBuffAvailable: Boolean
    ): BuffsViewState.AfterMatch {
        val contestant1List = getContestantList(
            buffSlots = entity.contestant1BuffSlots,
            buffs = entity.contestant1Buffs,
            shouldAddEmpty = !isComplete
        )
        val contestant2List = getContestantList(
            buffSlots = entity.contestant2BuffSlots,
            buffs = entity.contestant2Buffs,
            shouldAddEmpty = !isComplete
        )
        return BuffsViewState.AfterMatch(
            yourAvailableBuffsCount = entity.yourAvailableBuffsCount,
            contestant1Buffs = contestant1List,
            contestant2Buffs = contestant2List,
            areAnyBuffs = contestant1List.isNotEmpty() || contestant2List.isNotEmpty(),
            isBuffAvailable = isBuffAvailable

        )
    }

    private fun mapBuffsBeforeMatch(
        entity: Buffs, isBuffAvailable: Boolean
    ): BuffsViewState.BeforeMatch {
        return BuffsViewState.BeforeMatch(
            yourAvailableBuffsCount = entity.yourAvailableBuffsCount,
            contestant1Buffs = getContestantList(
                buffSlots = entity.contestant1BuffSlots,
                buffs = entity.contestant1Buffs,
                shouldAddEmpty = true,
            ),
            contestant2Buffs = getContestantList(
                buffSlots = entity.contestant2BuffSlots,
                buffs = entity.contestant2Buffs,
                shouldAddEmpty = true
            ),
            isBuffAvailable = isBuffAvailable
        )
    }

    private fun getContestantList(
        buffSlots: Int?, buffs: List<BuffWithGroup>?, shouldAddEmpty: Boolean
    ): List<CalendarBuffViewState?> {
        val contestantList = mutableListOf<CalendarBuffViewState?>()
        // A null buffs list adds no filled entries, so any padding then covers the full slot
        // count.
        buffs?.map {
            contestantList.add(
                CalendarBuffViewState(
                    filledAmount = it.amount,
                    buffType = it.currency.type
                )
            )
        }
        if (!shouldAddEmpty) {
            return contestantList
        }
        // Fill the remaining free slots with null entries
        val howMuchEmpty = ((buffSlots ?: 0) - (contestantList.size)).coerceAtLeast(0)
        for (i in 0 until howMuchEmpty) {
            contestantList.add(null)
        }
        return contestantList
    }
}

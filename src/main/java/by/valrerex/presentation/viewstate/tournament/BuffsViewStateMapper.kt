/*
 * Turns a domain Buffs entity into a BuffsViewState, picking the before-match or after-match form
 * by comparing the event date with the current time. Both forms build each contestant's list
 * through getContestantList, which maps each buff's amount and currency for display and can pad
 * the list with null slots up to that contestant's slot count.
 */
package by.valrerex.presentation.viewstate.tournament

import by.valrerex.domain.models.tournaments.BuffWithGroup
import by.valrerex.domain.models.tournaments.Buffs
import by.valrerex.domain.models.user.toLegacyCurrency
import by.valrerex.presentation.viewstate.finance.CurrencyViewStateMapper
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class BuffsViewStateMapper @Inject constructor(
    private val currencyViewStateMapper: CurrencyViewStateMapper,
) {

    /**
     * A null event date, or one at or before now, leads to the after-match form, and a null
     * isBuffAvailable is treated as false in both branches.
     */
    fun invoke(
        eventDate: Date?,
        isComplete: Boolean,
        entity: Buffs,
        isBuffAvailable: Boolean?,
    ): BuffsViewState {
        // An event date in the future means the match has not started yet
        return if (eventDate != null && eventDate.after(Calendar.getInstance().time)) {
            mapBuffsBeforeMatch(entity, isBuffAvailable ?: false)
        } else {
            mapBuffsAfterMatch(entity, isComplete, isBuffAvailable ?: false)
        }
    }

    private fun mapBuffsAfterMatch(
        entity: Buffs,
        isComplete: Boolean,
        isBuffAvailable: Boolean,
    ): BuffsViewState.AfterMatch {
        // Padding is only requested while the match is incomplete, so a completed match lists just
        // the buffs that were actually placed.
        val mappedContestant1Buffs =
            with(entity) { getContestantList(contestant1BuffSlots, contestant1Buffs, !isComplete) }
        val mappedContestant2Buffs =
            with(entity) { getContestantList(contestant2BuffSlots, contestant2Buffs, !isComplete) }

        // hasContestantBuffs also counts null padding slots, so it can be true when neither
        // contestant has a real buff.
        return BuffsViewState.AfterMatch(
            availableBuffs = entity.yourAvailableBuffsCount,
            contestant1Buffs = mappedContestant1Buffs,
            contestant2Buffs = mappedContestant2Buffs,
            hasContestantBuffs = mappedContestant1Buffs.isNotEmpty() || mappedContestant2Buffs.isNotEmpty(),
            isBuffAvailable = isBuffAvailable,
        )
    }

    /**
     * Before the match, both lists are always padded up to their slot counts.
     */
    private fun mapBuffsBeforeMatch(
        entity: Buffs,
        isBuffAvailable :Boolean
    ): BuffsViewState.BeforeMatch =
        BuffsViewState.BeforeMatch(
            availableBuffs = entity.yourAvailableBuffsCount,
            contestant1Buffs =
                with(entity) { getContestantList(contestant1BuffSlots, contestant1Buffs, true) },
            contestant2Buffs =
                with(entity) { getContestantList(contestant2BuffSlots, contestant2Buffs, true) },
            isBuffAvailable = isBuffAvailable,
        )

    private fun getContestantList(
        slots: Int?,
        buffs: List<BuffWithGroup>?,
        shouldAddEmpty: Boolean,
    ): List<CalendarBuffViewState?> {
        val contestantList = mutableListOf<CalendarBuffViewState?>()
        // A null buff list adds no entries, so the result is either empty or padding only.
        buffs?.forEach { buff ->
            contestantList.add(
                CalendarBuffViewState(
                    amount = buff.amount,
                    currency = currencyViewStateMapper.mapFrom(buff.currency.type.toLegacyCurrency()),
                )
            )
        }

        if (shouldAddEmpty) {
            // For example, 3 slots and 1 buff add 2 nulls. A null slot count counts as 0, and when
            // there are more buffs than slots the count is clamped to 0, so no padding is added
            // and no buffs are dropped.
            for (i in 0 until ((slots ?: 0) - contestantList.size).coerceAtLeast(0)) {
                contestantList.add(null)
            }
        }

        return contestantList
    }
}

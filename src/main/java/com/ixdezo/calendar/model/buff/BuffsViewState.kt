package com.ixdezo.calendar.model.buff

import com.ixdezo.model.balance.BuffCurrency

/**
 * The match's buffs banner: each contestant's slots (null: empty) before or after the match starts.
 * [availableBuffs] is the user's free count ([yourAvailableBuffsCount], as the banner names it).
 */
sealed class BuffsViewState {
    abstract val yourAvailableBuffsCount: Int?
    abstract val contestant1Buffs: List<CalendarBuffViewState?>
    abstract val contestant2Buffs: List<CalendarBuffViewState?>
    abstract val isBuffAvailable: Boolean

    val availableBuffs: Int? get() = yourAvailableBuffsCount

    data class BeforeMatch(
        override val yourAvailableBuffsCount: Int?,
        override val contestant1Buffs: List<CalendarBuffViewState?>,
        override val contestant2Buffs: List<CalendarBuffViewState?>,
        override val isBuffAvailable: Boolean,
    ) : BuffsViewState()

    data class AfterMatch(
        override val yourAvailableBuffsCount: Int?,
        override val contestant1Buffs: List<CalendarBuffViewState?>,
        override val contestant2Buffs: List<CalendarBuffViewState?>,
        val areAnyBuffs: Boolean,
        override val isBuffAvailable: Boolean,
    ) : BuffsViewState() {
        val hasContestantBuffs: Boolean get() = areAnyBuffs
    }
}

/** A filled buff slot: how many of which buff (the banner reads them as amount and currency). */
data class CalendarBuffViewState(val filledAmount: Long?, val buffType: BuffCurrency?) {
    val amount: Long? get() = filledAmount
    val currency: BuffCurrency? get() = buffType
}

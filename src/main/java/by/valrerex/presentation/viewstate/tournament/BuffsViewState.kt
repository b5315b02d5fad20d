/*
 * Describes the buff section of a match in one of two forms, before or after the match. Both forms
 * share the available-buff count, one list per contestant and an availability flag, and the
 * after-match form also records whether any contestant entries exist.
 */
package by.valrerex.presentation.viewstate.tournament

sealed interface BuffsViewState {

    val availableBuffs: Int?
    val contestant1Buffs: List<CalendarBuffViewState?>
    /**
     * A null entry in either contestant list marks an empty buff slot; the mapper adds these
     * before the match, and after it only while the match is incomplete.
     */
    val contestant2Buffs: List<CalendarBuffViewState?>
    val isBuffAvailable: Boolean

    data class BeforeMatch(
        override val availableBuffs: Int?,
        override val contestant1Buffs: List<CalendarBuffViewState?>,
        override val contestant2Buffs: List<CalendarBuffViewState?>,
        override val isBuffAvailable: Boolean,
    ): BuffsViewState

    data class AfterMatch(
        override val availableBuffs: Int?,
        override val contestant1Buffs: List<CalendarBuffViewState?>,
        override val contestant2Buffs: List<CalendarBuffViewState?>,
        val hasContestantBuffs: Boolean,
        override val isBuffAvailable: Boolean,
    ): BuffsViewState
}

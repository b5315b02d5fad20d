/*
 * Display data for a received tournament bonus, with its rewards already mapped to prices.
 */
package by.valrerex.presentation.viewstate.bonus

import by.valrerex.presentation.viewstate.common.PriceViewState

data class BonusViewState(
    val tournamentId: Long,
    val calendarId: Long?,
    val tournamentName: String,
    val rewards: List<PriceViewState>
)

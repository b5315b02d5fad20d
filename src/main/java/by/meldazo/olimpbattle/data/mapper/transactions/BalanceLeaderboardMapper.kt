package by.meldazo.olimpbattle.data.mapper.transactions

import by.meldazo.olimpbattle.beans.rating.BalanceFilterBean
import by.valrerex.presentation.viewstate.transactions.BalanceLeaderboardFilterListenerViewState
import by.valrerex.presentation.viewstate.transactions.BalanceLeaderboardFilterViewState
import by.valrerex.presentation.viewstate.transactions.FilterTypeViewState
import javax.inject.Inject

/**
 * The balance leaderboard's filter from the ranges a page gives: it starts on the active players
 * over their whole range.
 */
class BalanceLeaderboardMapper @Inject constructor() {

    operator fun invoke(value: BalanceFilterBean?): BalanceLeaderboardFilterViewState {
        value ?: return getDefaultFilter()
        return BalanceLeaderboardFilterViewState(
            value.minAll, value.maxAll, value.minActive, value.maxActive, value.minInactive, value.maxInactive,
            BalanceLeaderboardFilterListenerViewState(value.minActive, value.maxActive, FilterTypeViewState.ACTIVE),
        )
    }

    /** Before any page has come: no ranges, and no filter set. */
    fun getDefaultFilter(): BalanceLeaderboardFilterViewState =
        BalanceLeaderboardFilterViewState(0, 0, 0, 0, 0, 0, BalanceLeaderboardFilterListenerViewState(null, null, null))
}

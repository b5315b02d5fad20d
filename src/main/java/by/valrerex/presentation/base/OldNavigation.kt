/*
 * Defines a closed set of navigation destinations, each subclass carrying the arguments its target
 * screen needs, so a when over OldNavigation can cover every case without an else branch.
 */
package by.valrerex.presentation.base

import by.valrerex.presentation.viewstate.common.PriceViewState
import by.valrerex.presentation.viewstate.profile.BalanceViewState

sealed class OldNavigation {
    data class PredictedMatchFragment(val eventId: Long, val userId: Long, val tournamentId: Long) : OldNavigation()
    data class CalendarFragment(val eventId: Long, val tournamentId: Long) : OldNavigation()
    data class TournamentTableFragment(val tournamentId: Long) : OldNavigation()
    /**
     * isBottomSheet defaults to false, so callers passing only matchId get the non-bottom-sheet
     * form.
     */
    data class StatisticsFragment(val matchId: Long,val isBottomSheet:Boolean=false) : OldNavigation()
    data class AuctionScreen(val auctionId: Long?,val tournamentId: Long?) : OldNavigation()
    data class FanClubMatchStatisticsFragment(val calendarId: Long,val tournamentId: Long?):OldNavigation()
    data class MakeBuffPrediction(val calendarId: Long,val userId: Int,val price:PriceViewState,val currency: BalanceViewState.Currency):OldNavigation()
}

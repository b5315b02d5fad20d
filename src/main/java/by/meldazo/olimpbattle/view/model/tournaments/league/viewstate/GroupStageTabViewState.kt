package by.meldazo.olimpbattle.view.model.tournaments.league.viewstate

import by.meldazo.olimpbattle.beans.tournament.fan.FanClubBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubMatchStatisticBean

/** Where the loc group stage tab goes from a row: a match's prediction statistics or a fan club's page. */
sealed class GroupStageTabViewState {
    data class CalendarNavigationViewState(val calendar: FanClubMatchStatisticBean) : GroupStageTabViewState()

    /** The fan club with the statistics page to open. */
    data class FanClubNavigationViewState(val fanClub: Pair<Int, FanClubBean>) : GroupStageTabViewState()
}

package by.meldazo.olimpbattle.view.model.tournaments.league.viewstate

import by.meldazo.olimpbattle.beans.tournament.LeagueStandingBean

/** What a tap on a group table row opens: a fan club's statistics on a page, or a team's standing. */
sealed class GroupStageTableItemViewState {

    /** The fan club's id and the page of its statistics to open. */
    data class FanClubStatisticsViewState(val idToPage: Pair<Long, Int>) : GroupStageTableItemViewState()

    data class LeagueStandingItemViewState(val standing: LeagueStandingBean) : GroupStageTableItemViewState()
}

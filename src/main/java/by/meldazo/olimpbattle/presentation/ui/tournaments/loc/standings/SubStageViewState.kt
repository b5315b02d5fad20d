package by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings

import by.meldazo.olimpbattle.beans.tournament.LeagueStandingBean

/**
 * One team's row of a qualification sub-stage, with the rounds it is read against: the
 * tournament's current phase and round, the last qualification round, and the round shown.
 */
data class SubStageViewState(
    val standing: LeagueStandingBean,
    val currPhase: Int,
    val currRound: Int,
    val maxQualificationRound: Int,
    val selectedRound: Int,
    val myTeamId: Long?,
    val showDesc: Boolean,
)

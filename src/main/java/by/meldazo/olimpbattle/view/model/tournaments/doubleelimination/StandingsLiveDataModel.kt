package by.meldazo.olimpbattle.view.model.tournaments.doubleelimination

import by.meldazo.olimpbattle.beans.tournament.Participant
import by.meldazo.olimpbattle.beans.tournament.RuleBean
import by.meldazo.olimpbattle.beans.tournament.StandingsBean

/** A bracket page's games (the standings cut to its stage and round), the rewards' rules and who the player is. */
data class StandingsLiveDataModel(
    val standings: StandingsBean<Participant>,
    val ruleBeans: List<RuleBean>,
    val userId: Long,
    val teamId: Long?,
)

/** A bracket's tabs, which of them is the tournament's current one (-1: none) and the play-off's size. */
data class TabsViewState(
    val tabs: List<TabViewState>,
    val selectedPosition: Int,
    val playoff: Int,
)

/** A bracket tab: the qualification, a stage (and round) or the result. */
data class TabViewState(
    val type: TabType,
    val stage: Int?,
    val round: Int?,
)

enum class TabType { QUALIFICATION, STAGE, RESULT }

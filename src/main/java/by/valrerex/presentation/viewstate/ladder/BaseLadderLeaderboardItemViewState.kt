package by.valrerex.presentation.viewstate.ladder

import by.valrerex.domain.models.ladder.LadderLeaderboard
import by.valrerex.presentation.common.decorators.Positionable
import by.valrerex.presentation.viewstate.team.SimpleTeamViewState

/**
 * A row of the ladder's leaderboard; [Item] is a player's, which LadderLeaderboardSelfDecorator pins
 * when it is the user's own.
 */
sealed class BaseLadderLeaderboardItemViewState : Positionable {
    abstract val position: Long?

    data class Item(
        override val position: Long,
        val user: LadderLeaderboard.User,
        val team: SimpleTeamViewState?,
        val achievedLevel: Int,
        val ladderTicketsCount: Int,
    ) : BaseLadderLeaderboardItemViewState()
}

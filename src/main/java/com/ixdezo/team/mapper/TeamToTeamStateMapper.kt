package com.ixdezo.team.mapper

import com.ixdezo.mapping.Mapper
import com.ixdezo.team.model.Team
import com.ixdezo.team.ui.state.TeamState
import javax.inject.Inject

/**
 * The team card's data, taken over from the team as it is.
 */
internal class TeamToTeamStateMapper @Inject constructor() : Mapper<Team, TeamState> {

    override fun invoke(from: Team) = TeamState(
        team = from.team,
        balances = from.balances,
        captain = from.captain,
        teamRelation = from.teamRelation,
        teamStats = from.teamStats,
    )
}

/*
 * Groups the data for a team card: the team, its balances, an optional captain, its relation and
 * stats.
 */
package com.ixdezo.team.ui.state

import com.ixdezo.model.ShortUserWithGroups
import com.ixdezo.model.balance.CommonBalance
import com.ixdezo.team.model.TeamById
import com.ixdezo.team.model.TeamRelation
import com.ixdezo.team.model.TeamStats

/**
 * Being a data class, two states with equal fields compare equal.
 */
internal data class TeamState(
    val team: TeamById,
    val balances: List<CommonBalance>,
    val captain: ShortUserWithGroups?,
    val teamRelation: TeamRelation,
    val teamStats: TeamStats,
)

/*
 * Groups a team's profile, currency balances, optional captain, stats and role relation into one
 * value.
 */
package com.ixdezo.team.model

import com.ixdezo.model.ShortUserWithGroups
import com.ixdezo.model.balance.CommonBalance

data class Team(
    val team: TeamById,
    val balances: List<CommonBalance>,
    val captain: ShortUserWithGroups?,
    val teamStats: TeamStats,
    val teamRelation: TeamRelation
)

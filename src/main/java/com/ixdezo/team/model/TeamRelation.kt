/*
 * Pairs a team role with an optional relation status and its date.
 */
package com.ixdezo.team.model

import com.ixdezo.model.TeamRole
import java.util.Date

data class TeamRelation(val teamRole: TeamRole, val status: TeamRelationStatus?, val statusDate: Date?)

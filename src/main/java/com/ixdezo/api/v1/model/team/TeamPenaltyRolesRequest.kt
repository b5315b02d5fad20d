package com.ixdezo.api.v1.model.team

import com.squareup.moshi.Json

/**
 * The team members given one penalty role, each with its priority.
 */
data class TeamPenaltyRolesRequest(
    @Json(name = "roles") val roles: List<UserPenaltyRoles>,
) {
    data class UserPenaltyRoles(
        @Json(name = "user_team_id") val userTeamId: Long,
        @Json(name = "priority") val priority: Int,
    )
}

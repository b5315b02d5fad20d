package com.ixdezo.api.v1.model.team

import com.squareup.moshi.Json

/**
 * GET v1/teams/{teamId}/penalty-role/{role}: the team's members with the penalty role each holds
 * (and its priority), and how many penalty takers the team may name.
 */
data class PenaltyRolesResponse(
    @Json(name = "users") val users: List<UserResponse>,
    @Json(name = "max_penaltiest_count") val maxPenaltiestCount: Int,
) {
    data class UserResponse(
        @Json(name = "user_team_id") val userTeamId: Long,
        @Json(name = "profile_name") val profileName: String,
        @Json(name = "photo") val photo: String?,
        @Json(name = "position") val position: Int,
        @Json(name = "role") val role: String?,
        @Json(name = "penalty_role") val penaltyRole: String?,
        @Json(name = "priority") val priority: Int?,
        @Json(name = "is_celebrity") val isCelebrity: Boolean?,
    )
}

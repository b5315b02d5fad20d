package com.ixdezo.api.v1.model.team

import com.squareup.moshi.Json

/**
 * The team members holding one penalty role, as TeamPenaltyRolesRequest posts them back.
 */
data class PenaltyRolesResponse(
    @Json(name = "roles") val roles: List<TeamPenaltyRolesRequest.UserPenaltyRoles>,
)

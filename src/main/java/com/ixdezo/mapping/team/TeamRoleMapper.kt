package com.ixdezo.mapping.team

import com.ixdezo.mapping.Mapper
import com.ixdezo.model.TeamRole
import javax.inject.Inject

/**
 * Server team role code to [TeamRole]; a missing or other code means no role.
 */
class TeamRoleMapper @Inject constructor() : Mapper<String?, TeamRole> {
    override fun invoke(from: String?): TeamRole = when (from) {
        "CAPTAIN" -> TeamRole.Captain
        "VICE_CAPTAIN" -> TeamRole.ViceCaptain
        else -> TeamRole.None
    }
}

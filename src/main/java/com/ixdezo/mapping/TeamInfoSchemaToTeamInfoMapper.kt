/*
 * Copies a team schema's id, name and photo into the TeamInfo model, without conversion.
 */
package com.ixdezo.mapping

import com.ixdezo.api.v2.shemas.TeamInfoSchema
import com.ixdezo.model.TeamInfo
import javax.inject.Inject

class TeamInfoSchemaToTeamInfoMapper @Inject constructor() : Mapper<TeamInfoSchema, TeamInfo> {
    override fun invoke(from: TeamInfoSchema): TeamInfo = TeamInfo(id = from.id, name = from.name, photo = from.photo)
}

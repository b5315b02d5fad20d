package com.ixdezo.team.mapper

import com.ixdezo.api.v2.shemas.GetTeamByIdResponseSchema
import com.ixdezo.mapping.Mapper
import com.ixdezo.team.model.Team
import javax.inject.Inject

/** A team page as the server sends it, read the same way as a stored one. */
class GetTeamByIdResponseSchemaToTeamMapper @Inject constructor(
    private val toPreferences: GetTeamByIdResponseSchemaToTeamPreferencesMapper,
    private val toTeam: TeamPreferencesToTeamMapper,
) : Mapper<GetTeamByIdResponseSchema, Team> {
    override fun invoke(from: GetTeamByIdResponseSchema): Team = toTeam(toPreferences(from))
}

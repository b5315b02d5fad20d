package by.valrerex.data.datasource

import by.valrerex.domain.models.team.PlayersRoles

/** The team's members by penalty role, and the members given a penalty role. */
interface TeamRolesRemoteDataSource {

    suspend fun getTeamPenaltyRoles(teamId: Long, penaltyRole: String): List<PlayersRoles>

    suspend fun postPenaltyRoles(penaltyRole: String, roles: List<PlayersRoles>)
}

/*
 * Wraps the remote teams service for penalty roles: it fetches one team's players for a given role
 * name and maps them to domain PlayersRoles, and it posts priorities for one role name. The
 * service is created on first use and reused after that.
 */
package by.valrerex.remote.datasource

import by.valrerex.data.datasource.TeamRolesRemoteDataSource
import by.valrerex.domain.models.team.PlayersRoles
import by.valrerex.remote.mapper.team.PenaltyRolesResponseMapper

import com.ixdezo.api.v1.model.team.TeamPenaltyRolesRequest
import com.ixdezo.api.v1.services.TeamsService
import com.ixdezo.network.ServiceCreator

import javax.inject.Inject

class TeamRolesRemoteDataSourceImpl @Inject constructor(
    serviceCreator: ServiceCreator,
    private val penaltyRolesResponseMapper: PenaltyRolesResponseMapper
) : TeamRolesRemoteDataSource {

    /**
     * Built by the lazy delegate on the first call to either method, not at injection time.
     */
    private val service by lazy {
        serviceCreator.create(TeamsService::class)
    }

    override suspend fun getTeamPenaltyRoles(teamId: Long, penaltyRole: String): List<PlayersRoles> {
        return service.getPenaltyRoles(teamId, penaltyRole).let {
            penaltyRolesResponseMapper.map(it, penaltyRole)
        }
    }

    override suspend fun postPenaltyRoles(penaltyRole: String, roles: List<PlayersRoles>) {
        service.postPenaltyRoles(
            penaltyRole,
            TeamPenaltyRolesRequest(
                roles
                    .filter {
                        // Only entries whose role name matches the posted string exactly are sent.
                        // If no entry matches, an empty list is posted.
                        it.penaltyRole.name == penaltyRole
                    }.map {
                    TeamPenaltyRolesRequest.UserPenaltyRoles(
                        userTeamId = it.id,
                        priority = it.priority ?: 0
                    )
                })
        )
    }

}

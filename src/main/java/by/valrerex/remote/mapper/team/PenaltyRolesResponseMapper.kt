/*
 * Turns a penalty roles response into one PlayersRoles per listed user, in the server's order. The
 * injected TeamRoleMapper supplies each team role, while the penalty role is matched here against
 * the Role enum.
 */
package by.valrerex.remote.mapper.team

import by.valrerex.domain.models.team.PlayersRoles
import com.ixdezo.api.v1.model.team.PenaltyRolesResponse
import com.ixdezo.mapping.team.TeamRoleMapper
import javax.inject.Inject

/**
 * The members of the penalty roles page of [penaltyRole]; a member with no (or an unknown) penalty
 * role is a USER.
 */
class PenaltyRolesResponseMapper @Inject constructor(
    private val teamRoleMapper: TeamRoleMapper,
) {

    /**
     * The given page name and the response-wide maxPenaltiestCount are copied onto every item, so
     * an empty users list gives an empty result. The penalty role matches only an exact,
     * case-sensitive entry name, so a lower-case spelling of a name also falls back. A null photo
     * becomes an empty string.
     */
    fun map(response: PenaltyRolesResponse, penaltyRole: String): List<PlayersRoles> =
        response.users.map { user ->
            PlayersRoles(
                page = penaltyRole,
                id = user.userTeamId,
                profileName = user.profileName,
                photo = user.photo.orEmpty(),
                position = user.position,
                teamRole = teamRoleMapper(user.role),
                penaltyRole = PlayersRoles.Role.entries.firstOrNull { it.name == user.penaltyRole }
                    ?: PlayersRoles.Role.USER,
                priority = user.priority,
                isCelebrity = user.isCelebrity,
                maxPenaltiestCount = response.maxPenaltiestCount,
            )
        }
}

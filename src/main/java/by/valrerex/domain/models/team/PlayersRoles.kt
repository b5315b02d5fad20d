package by.valrerex.domain.models.team

import com.ixdezo.model.TeamRole

/**
 * A team member on one page (the role asked for) of the penalty roles: the penalty role
 * the member holds and its priority among the takers. The fields are those the local cache keeps
 * (TeamRolesEntity).
 */
data class PlayersRoles(
    val page: String,
    val id: Long,
    val profileName: String,
    val photo: String,
    val position: Int,
    val teamRole: TeamRole,
    val penaltyRole: Role,
    val priority: Int?,
    val isCelebrity: Boolean?,
    val maxPenaltiestCount: Int,
) {
    /** The names are the server's role names (the path's {role}). */
    enum class Role { USER, GOALKEEPER, PENALTY_TAKER }
}

package by.valrerex.presentation.viewstate.team

import by.valrerex.domain.models.team.PlayersRoles
import by.valrerex.presentation.common.decorators.Positionable

/**
 * A team member's row in the penalty roles' management (ManageTeamRolesItem, and the own row pinned
 * by ManageTeamRolesDecorator): the member, the team role shown by the status icon, the penalty
 * role held with its priority, and the priorities ([listOfRoles]) still free on this [page].
 */
data class TeamPenaltyRolesViewState(
    val id: Int,
    val page: String,
    val position: Long,
    val photo: String,
    val profileName: String,
    val isCelebrity: Boolean,
    val userPosition: Int,
    val role: TeamRole,
    val penaltyRole: PlayersRoles.Role,
    val priority: Int?,
    val maxPenaltiestCount: Int,
    val listOfRoles: List<Int>,
) : Positionable {
    enum class TeamRole { USER, CAPTAIN, VICE_CAPTAIN }
}

/*
 * Converts one team log response into the domain TeamLog. Id, type and creation time are copied as
 * they are, and the nested info and user parts are rebuilt only when present.
 */
package by.valrerex.remote.mapper.team

import by.valrerex.domain.models.team.TeamLog
import com.ixdezo.api.v1.model.team.TeamLogResponse
import com.ixdezo.mapping.Mapper
import com.ixdezo.mapping.team.TeamRoleMapper
import javax.inject.Inject

/** One entry of a team's change log, with what changed and the member it concerns. */
class TeamLogMapper @Inject constructor(
    private val teamRoleMapper: TeamRoleMapper,
) : Mapper<TeamLogResponse, TeamLog> {
    override fun invoke(from: TeamLogResponse): TeamLog = TeamLog(
        id = from.id,
        type = from.type,
        createdAt = from.createdAt,
        info = from.info?.let {
            // A null info stays null rather than becoming an empty object. Each role goes through
            // TeamRoleMapper only when present, so a missing old or new role stays null.
            TeamLog.Info(
                oldName = it.oldName,
                newName = it.newName,
                newPhoto = it.newPhoto,
                oldRole = it.oldRole?.let(teamRoleMapper::invoke),
                newRole = it.newRole?.let(teamRoleMapper::invoke),
            )
        },
        user = from.user?.let { TeamLog.User(it.id, it.profileName, it.photo) },
    )
}

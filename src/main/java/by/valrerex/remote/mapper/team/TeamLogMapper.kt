package by.valrerex.remote.mapper.team

import by.valrerex.domain.models.team.TeamLog
import com.ixdezo.api.v1.model.team.TeamLogResponse
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

/** One entry of a team's change log. */
class TeamLogMapper @Inject constructor() : Mapper<TeamLogResponse, TeamLog> {
    override fun invoke(from: TeamLogResponse): TeamLog = TeamLog(from.id, from.type, from.createdAt)
}

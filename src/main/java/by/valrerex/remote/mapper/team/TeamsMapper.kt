package by.valrerex.remote.mapper.team

import by.valrerex.domain.models.team.Team
import com.ixdezo.api.v1.model.team.TeamResponse
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

/** The teams of a search, in the server's order. */
class TeamsMapper @Inject constructor() : Mapper<List<TeamResponse>, List<Team>> {
    override fun invoke(from: List<TeamResponse>): List<Team> = from.map { Team(it.id, it.name, it.photo) }
}

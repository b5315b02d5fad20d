package by.meldazo.olimpbattle.mapper

import by.meldazo.olimpbattle.beans.rating.TeamRatingBean
import by.meldazo.olimpbattle.beans.teams.TeamBean
import javax.inject.Inject

/** A leaderboard team as the team the screens that open it take. */
class TeamMapper @Inject constructor() {
    fun mapToEntity(team: TeamRatingBean): TeamBean = TeamBean(team.id, team.name, team.balances)
}

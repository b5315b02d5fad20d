package by.valrerex.domain.usecases.tournaments.alliances

import by.valrerex.domain.models.tournaments.alliances.AllianceTeamsPoints
import by.valrerex.domain.models.tournaments.alliances.BaseAlliance

/** The alliances' teams points in a competition's sub-season, with the legend of its columns. */
interface GetFractionsTeamsPointsUseCase {

    /** The legend and the teams' points. */
    data class TeamsPoints(
        val legend: BaseAlliance.Legend,
        val leaderboard: List<AllianceTeamsPoints>,
    )

    suspend operator fun invoke(competitionId: Long, subSeasonId: Long): TeamsPoints
}

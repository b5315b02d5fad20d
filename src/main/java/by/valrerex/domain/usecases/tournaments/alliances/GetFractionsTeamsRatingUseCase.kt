package by.valrerex.domain.usecases.tournaments.alliances

import by.valrerex.domain.models.tournaments.alliances.AllianceTeamsRating
import by.valrerex.domain.models.tournaments.alliances.BaseAlliance

/** The alliances' teams rating in a competition's sub-season, with the legend of its columns. */
interface GetFractionsTeamsRatingUseCase {

    /** The legend and the teams in their places. */
    data class TeamsRating(
        val legend: BaseAlliance.Legend,
        val leaderboard: List<AllianceTeamsRating>,
    )

    suspend operator fun invoke(competitionId: Long, subSeasonId: Long): TeamsRating
}

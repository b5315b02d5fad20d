package by.valrerex.domain.usecases.tournaments.alliances

import by.valrerex.domain.models.tournaments.alliances.AllianceTeamsRating
import by.valrerex.domain.models.tournaments.alliances.BaseAlliance

/** The alliances' teams in a competition's sub-season, alliance by alliance, with the legend of their columns. */
interface GetFractionsTeamsRatingUseCase {
    /** The legend and each alliance with its teams. */
    data class FractionsTeamsRating(
        val legend: BaseAlliance.Legend,
        val leaderboard: List<AllianceTeamsRating>,
    )

    suspend operator fun invoke(competitionId: Long, subSeasonId: Long): FractionsTeamsRating
}

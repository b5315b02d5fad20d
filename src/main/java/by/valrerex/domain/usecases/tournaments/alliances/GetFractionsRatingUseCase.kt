package by.valrerex.domain.usecases.tournaments.alliances

import by.valrerex.domain.models.tournaments.alliances.AllianceRating
import by.valrerex.domain.models.tournaments.alliances.BaseAlliance

/** The alliances' rating in a competition's sub-season, with the legend of its columns. */
interface GetFractionsRatingUseCase {

    /** The legend and the alliances in their places. */
    data class FractionsRating(
        val legend: BaseAlliance.Legend,
        val leaderboard: List<AllianceRating>,
    )

    suspend operator fun invoke(competitionId: Long, subSeasonId: Long): FractionsRating
}

/*
 * Builds FractionsRating from two repository calls made one after the other: the legend with
 * isTeamsLegend false first, then the rating list. If either call throws, no partial result is
 * returned.
 */
package by.valrerex.domain.usecases.tournaments.alliances

import by.valrerex.domain.repository.TournamentRepository
import by.valrerex.domain.usecases.tournaments.alliances.GetFractionsRatingUseCase.FractionsRating
import javax.inject.Inject

class GetFractionsRatingUseCaseImpl @Inject constructor(
    private val repository: TournamentRepository,
) : GetFractionsRatingUseCase {
    override suspend fun invoke(competitionId: Long, subSeasonId: Long): FractionsRating =
        FractionsRating(
            legend = repository.getFractionsLegend(competitionId, subSeasonId, isTeamsLegend = false),
            leaderboard = repository.getFractionsRating(competitionId, subSeasonId),
        )
}

/*
 * Calls the repository twice in order, legend first; the legend call is the same
 * getFractionsLegend the alliances' rating uses, switched to the teams' legend by isTeamsLegend =
 * true.
 */
package by.valrerex.domain.usecases.tournaments.alliances

import by.valrerex.domain.repository.TournamentRepository
import javax.inject.Inject

/** Asks the tournament repository for the teams' legend and the alliances' teams. */
class GetFractionsTeamsRatingUseCaseImpl @Inject constructor(
    private val repository: TournamentRepository,
) : GetFractionsTeamsRatingUseCase {
    override suspend fun invoke(competitionId: Long, subSeasonId: Long) =
        GetFractionsTeamsRatingUseCase.FractionsTeamsRating(
            legend = repository.getFractionsLegend(competitionId, subSeasonId, isTeamsLegend = true),
            leaderboard = repository.getFractionsTeamsRating(competitionId, subSeasonId),
        )
}

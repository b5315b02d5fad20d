/*
 * Combines two repository calls into TeamsPoints: the teams-points legend first, then the points
 * list, both for the same competition and sub-season. An exception from either call leaves no
 * result.
 */
package by.valrerex.domain.usecases.tournaments.alliances

import by.valrerex.domain.repository.TournamentRepository
import by.valrerex.domain.usecases.tournaments.alliances.GetFractionsTeamsPointsUseCase.TeamsPoints
import javax.inject.Inject

class GetFractionsTeamsPointsUseCaseImpl @Inject constructor(
    private val repository: TournamentRepository,
) : GetFractionsTeamsPointsUseCase {
    override suspend fun invoke(competitionId: Long, subSeasonId: Long): TeamsPoints =
        TeamsPoints(
            legend = repository.getFractionsTeamsPointsLegend(competitionId, subSeasonId),
            leaderboard = repository.getFractionsTeamsPoint(competitionId, subSeasonId),
        )
}

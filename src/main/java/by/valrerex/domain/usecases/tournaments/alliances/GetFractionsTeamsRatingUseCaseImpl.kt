package by.valrerex.domain.usecases.tournaments.alliances

import by.valrerex.domain.repository.TournamentRepository
import by.valrerex.domain.usecases.tournaments.alliances.GetFractionsTeamsRatingUseCase.TeamsRating
import javax.inject.Inject

class GetFractionsTeamsRatingUseCaseImpl @Inject constructor(
    private val repository: TournamentRepository,
) : GetFractionsTeamsRatingUseCase {
    override suspend fun invoke(competitionId: Long, subSeasonId: Long): TeamsRating =
        TeamsRating(
            legend = repository.getFractionsLegend(competitionId, subSeasonId, isTeamsLegend = true),
            leaderboard = repository.getFractionsTeamsRating(competitionId, subSeasonId),
        )
}

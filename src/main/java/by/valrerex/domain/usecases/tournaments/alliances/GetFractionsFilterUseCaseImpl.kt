/*
 * Returns the tournament repository's BaseAlliance.Filer entries for one competition id; it needs
 * no sub-season, unlike the rating and points use cases.
 */
package by.valrerex.domain.usecases.tournaments.alliances

import by.valrerex.domain.models.tournaments.alliances.BaseAlliance
import by.valrerex.domain.repository.TournamentRepository
import javax.inject.Inject

class GetFractionsFilterUseCaseImpl @Inject constructor(
    private val repository: TournamentRepository,
) : GetFractionsFilterUseCase {
    override suspend fun invoke(competitionId: Long): List<BaseAlliance.Filer> =
        repository.getFractionsFilter(competitionId)
}

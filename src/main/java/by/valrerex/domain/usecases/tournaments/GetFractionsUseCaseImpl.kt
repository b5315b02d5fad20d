/*
 * Returns the tournament repository's fractions for one competition and sub-season; the repository
 * is injected directly, not as Optional, so it must be bound.
 */
package by.valrerex.domain.usecases.tournaments

import by.valrerex.domain.models.tournaments.Fraction
import by.valrerex.domain.repository.TournamentRepository
import javax.inject.Inject

class GetFractionsUseCaseImpl @Inject constructor(
    private val repository: TournamentRepository,
) : GetFractionsUseCase {
    override suspend fun invoke(competitionId: Long, subSeasonId: Long): List<Fraction> =
        repository.getFractions(competitionId, subSeasonId)
}

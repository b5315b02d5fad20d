/*
 * Returns a competition's fractions through getOldFractions, which takes no sub-season id, unlike
 * the call GetFractionsUseCaseImpl makes.
 */
package by.valrerex.domain.usecases.tournaments

import by.valrerex.domain.models.tournaments.Fraction
import by.valrerex.domain.repository.TournamentRepository
import javax.inject.Inject

class GetOldFractionsUseCaseImpl @Inject constructor(
    private val repository: TournamentRepository,
) : GetOldFractionsUseCase {
    override suspend fun invoke(competitionId: Long): List<Fraction> =
        repository.getOldFractions(competitionId)
}

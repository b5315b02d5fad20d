package by.valrerex.domain.usecases.tournaments.alliances

import by.valrerex.domain.models.tournaments.alliances.BaseAlliance
import by.valrerex.domain.repository.TournamentRepository
import javax.inject.Inject

/** The sub-seasons whose alliances' rating a competition has, for the alliances' filter. */
class GetFractionsFilterUseCase @Inject constructor(
    private val repository: TournamentRepository,
) {
    suspend operator fun invoke(competitionId: Long): List<BaseAlliance.Filer> =
        repository.getFractionsFilter(competitionId)
}

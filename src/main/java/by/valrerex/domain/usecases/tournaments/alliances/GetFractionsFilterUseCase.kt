package by.valrerex.domain.usecases.tournaments.alliances

import by.valrerex.domain.models.tournaments.alliances.BaseAlliance

/** The sub-seasons whose alliances' rating a competition has, for the alliances' filter. */
interface GetFractionsFilterUseCase {
    suspend operator fun invoke(competitionId: Long): List<BaseAlliance.Filer>
}

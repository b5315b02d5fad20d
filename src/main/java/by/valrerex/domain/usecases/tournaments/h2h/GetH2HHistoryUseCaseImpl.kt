/*
 * Hands the stage id to getH2HHistoryPredictions and returns its H2HHistoryBase unchanged, adding
 * no mapping or caching of its own.
 */
package by.valrerex.domain.usecases.tournaments.h2h

import by.valrerex.domain.models.tournaments.h2h.H2HHistoryBase
import by.valrerex.domain.repository.TournamentRepository
import javax.inject.Inject

class GetH2HHistoryUseCaseImpl @Inject constructor(
    private val repository: TournamentRepository,
) : GetH2HHistoryUseCase {
    override suspend fun invoke(tournamentStage: Long): H2HHistoryBase =
        repository.getH2HHistoryPredictions(tournamentStage)
}

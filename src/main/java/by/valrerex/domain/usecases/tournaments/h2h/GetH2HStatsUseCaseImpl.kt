/*
 * Hands the stage id to getH2HStatsPredictions and returns its H2HStatsBase as is; the history use
 * case takes the same stage id.
 */
package by.valrerex.domain.usecases.tournaments.h2h

import by.valrerex.domain.models.tournaments.h2h.H2HStatsBase
import by.valrerex.domain.repository.TournamentRepository
import javax.inject.Inject

class GetH2HStatsUseCaseImpl @Inject constructor(
    private val tournamentRepository: TournamentRepository,
) : GetH2HStatsUseCase {
    override suspend fun invoke(tournamentStage: Long): H2HStatsBase =
        tournamentRepository.getH2HStatsPredictions(tournamentStage)
}

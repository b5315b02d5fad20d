/*
 * Passes tournament id, phase, stage and group to getPlayoffStageDetails in that order; the three
 * Int arguments share a type, so the compiler cannot catch a swap.
 */
package by.valrerex.domain.usecases.tournaments

import by.valrerex.domain.models.tournaments.LocPlayoffDetails
import by.valrerex.domain.repository.TournamentRepository
import javax.inject.Inject

class GetPlayoffDetailsImpl @Inject constructor(
    private val repository: TournamentRepository,
) : GetPlayoffDetails {
    override suspend fun invoke(tournamentId: Long, phase: Int, stage: Int, group: Int): LocPlayoffDetails =
        repository.getPlayoffStageDetails(tournamentId, phase, stage, group)
}

/*
 * Passes the tournament id, the phase and the standings type string to getLocStandings unchanged;
 * the type is a free string, so any value is accepted here.
 */
package by.valrerex.domain.usecases.tournaments.standings

import by.valrerex.domain.models.tournaments.LocStandings
import by.valrerex.domain.repository.TournamentRepository
import javax.inject.Inject

class GetLocStandingsUseCaseImpl @Inject constructor(
    private val repository: TournamentRepository,
) : GetLocStandingsUseCase {
    override suspend fun invoke(tournamentId: Long, phase: Int, type: String): LocStandings =
        repository.getLocStandings(tournamentId, phase, type)
}

/*
 * Leaves a tournament by passing its id straight to the tournament repository's suspending call,
 * with no checks here.
 */
package com.ixdezo.tournaments.usecase

import com.ixdezo.tournaments.repository.TournamentRepository
import javax.inject.Inject

internal class LeaveTournamentUseCaseImpl @Inject constructor(
    private val repository: TournamentRepository,
) : LeaveTournamentUseCase {

    override suspend fun invoke(tournamentId: Long) {
        repository.leaveTournament(tournamentId)
    }
}

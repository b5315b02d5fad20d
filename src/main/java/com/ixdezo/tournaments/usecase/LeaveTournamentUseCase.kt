/*
 * Declares a suspending action that leaves the tournament with the given id.
 */
package com.ixdezo.tournaments.usecase

interface LeaveTournamentUseCase {
    suspend operator fun invoke(tournamentId: Long)
}

/*
 * Leaves a sport's fanclub by delegating to the tournament repository; it returns when that
 * suspending call finishes and lets its exceptions through.
 */
package com.ixdezo.tournaments.usecase

import com.ixdezo.model.Sport
import com.ixdezo.tournaments.repository.TournamentRepository
import javax.inject.Inject

internal class LeaveFanclubUseCaseImpl @Inject constructor(
    private val repository: TournamentRepository,
) : LeaveFanclubUseCase {

    override suspend fun invoke(sport: Sport) {
        repository.leaveFanclub(sport)
    }
}

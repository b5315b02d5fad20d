/*
 * Rejoins a sport's fanclub by handing the sport to the tournament repository's suspending call;
 * its exceptions reach the caller unchanged.
 */
package com.ixdezo.tournaments.usecase

import com.ixdezo.model.Sport
import com.ixdezo.tournaments.repository.TournamentRepository
import javax.inject.Inject

internal class RejoinFanclubUseCaseImpl @Inject constructor(
    private val tournamentRepository: TournamentRepository,
) : RejoinFanclubUseCase {
    override suspend fun invoke(sport: Sport) {
        tournamentRepository.rejoinFanclub(sport)
    }
}

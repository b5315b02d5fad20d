/*
 * Passes the team id to the repository's captureTeamCaptain unchanged, so any exception it throws
 * reaches the caller.
 */
package com.ixdezo.team.usecase

import com.ixdezo.team.repository.TeamRepository
import javax.inject.Inject

internal class CaptureTeamCaptainUseCaseImpl @Inject constructor(
    private val teamRepository: TeamRepository,
) : CaptureTeamCaptainUseCase {
    override suspend fun invoke(teamId: Int) {
        teamRepository.captureTeamCaptain(teamId)
    }
}

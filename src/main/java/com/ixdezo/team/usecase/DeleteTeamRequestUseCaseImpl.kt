/*
 * Passes the team id to the repository's deleteTeamRequest unchanged, adding no checks, so its
 * failures reach the caller.
 */
package com.ixdezo.team.usecase

import com.ixdezo.team.repository.TeamRepository
import javax.inject.Inject

internal class DeleteTeamRequestUseCaseImpl @Inject constructor(
    private val repository: TeamRepository,
) : DeleteTeamRequestUseCase {
    override suspend fun invoke(teamId: Int) {
        repository.deleteTeamRequest(teamId)
    }
}

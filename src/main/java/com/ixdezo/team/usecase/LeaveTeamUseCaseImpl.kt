/*
 * Leaves a team by passing its id to the repository's leaveTeam, adding no checks or error
 * handling.
 */
package com.ixdezo.team.usecase

import com.ixdezo.team.repository.TeamRepository
import javax.inject.Inject

internal class LeaveTeamUseCaseImpl @Inject constructor(private val teamRepository: TeamRepository) :
    LeaveTeamUseCase {
    override suspend fun invoke(teamId: Int) {
        teamRepository.leaveTeam(teamId)
    }
}
